package com.ixrodor.overwatch;

public final class R {

    private R() {
        // Forbidden
    }

    public static final class attr {

        private attr() {
        }

        public static final int hive_animDuration = 0x7f040237;
        public static final int hive_color = 0x7f040238;
        public static final int hive_cornerRadius = 0x7f040239;
        public static final int hive_maxAlpha = 0x7f04023a;
        public static final int hive_rainbow = 0x7f04023b;
        public static final int hive_shrink = 0x7f04023c;

    }

    public static final class styleable {

        private styleable() {
        }

        public static final int HiveProgressView_hive_animDuration = 0;
        public static final int HiveProgressView_hive_color = 1;
        public static final int HiveProgressView_hive_cornerRadius = 2;
        public static final int HiveProgressView_hive_maxAlpha = 3;
        public static final int HiveProgressView_hive_rainbow = 4;
        public static final int HiveProgressView_hive_shrink = 5;
        public static final int[] HiveProgressView = {
                        attr.hive_animDuration, attr.hive_color, attr.hive_cornerRadius, attr.hive_maxAlpha,
                        attr.hive_rainbow, attr.hive_shrink
        };

    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 0x7f12002e;
    }
}

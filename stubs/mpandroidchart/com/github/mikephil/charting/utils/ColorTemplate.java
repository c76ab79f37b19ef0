// Stand-in for MPAndroidChart v2 (not served by any registry): a ready-made set of soft colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    public static final int[] PASTEL_COLORS = {
            Color.rgb(100, 170, 220), Color.rgb(240, 160, 120), Color.rgb(150, 210, 140),
            Color.rgb(210, 150, 210), Color.rgb(240, 210, 110)
    };

    private ColorTemplate() {
    }
}

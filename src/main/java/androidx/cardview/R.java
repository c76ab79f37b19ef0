package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f04008e;
    public static final int cardCornerRadius = 0x7f04008f;
    public static final int cardElevation = 0x7f040090;
    public static final int cardMaxElevation = 0x7f040092;
    public static final int cardPreventCornerOverlap = 0x7f040093;
    public static final int cardUseCompatPadding = 0x7f040094;
    public static final int cardViewStyle = 0x7f040095;
    public static final int contentPadding = 0x7f040117;
    public static final int contentPaddingBottom = 0x7f040118;
    public static final int contentPaddingLeft = 0x7f04011a;
    public static final int contentPaddingRight = 0x7f04011b;
    public static final int contentPaddingTop = 0x7f04011d;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f06003a;
    public static final int cardview_light_background = 0x7f06003b;
    public static final int cardview_shadow_end_color = 0x7f06003c;
    public static final int cardview_shadow_start_color = 0x7f06003d;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f070181;
    public static final int cardview_default_elevation = 0x7f070182;
    public static final int cardview_default_radius = 0x7f070183;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f13000f;
    public static final int CardView = 0x7f130111;
    public static final int CardView_Dark = 0x7f130112;
    public static final int CardView_Light = 0x7f130113;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView;
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;

    static {
      CardView = new int[] {
        0x0101013f,
        0x01010140,
        0x7f04008e,
        0x7f04008f,
        0x7f040090,
        0x7f040092,
        0x7f040093,
        0x7f040094,
        0x7f040117,
        0x7f040118,
        0x7f04011a,
        0x7f04011b,
        0x7f04011d
      };
    }

    private styleable() {}
  }
}

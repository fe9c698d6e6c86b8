package lvcc.chargepile.cloud.banner;

/**
 * Generated ids for the banner package. Values come from the resource build and must stay in step
 * with the packaged resources, or lookups by these ids will miss.
 */
public final class R$id {
    public static final int center = 2131230890;
    public static final int circle = 2131230905;
    public static final int color = 2131230941;
    public static final int dash = 2131230965;
    public static final int end = 2131231017;
    public static final int gone = 2131231084;
    public static final int horizontal = 2131231100;
    public static final int invisible = 2131231145;
    public static final int multi_page = 2131231385;
    public static final int multi_page_overlap = 2131231386;
    public static final int multi_page_scale = 2131231387;
    public static final int normal = 2131231409;
    public static final int round_rect = 2131231518;
    public static final int rtl = 2131231523;
    public static final int scale = 2131231556;
    public static final int smooth = 2131231603;
    public static final int start = 2131231632;
    public static final int vertical = 2131232093;
    public static final int visible = 2131232102;
    public static final int worm = 2131232110;

    private R$id() {
    }
}

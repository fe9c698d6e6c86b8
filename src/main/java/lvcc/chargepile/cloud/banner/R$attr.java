package lvcc.chargepile.cloud.banner;

/**
 * Attribute ids for the banner pager (bvp_) and the indicator (vpi_). The R$styleable arrays are
 * built from these values, so a changed id changes every array entry that refers to it.
 */
public final class R$attr {
    public static final int bvp_auto_play = 2130903166;
    public static final int bvp_can_loop = 2130903167;
    public static final int bvp_indicator_checked_color = 2130903168;
    public static final int bvp_indicator_gravity = 2130903169;
    public static final int bvp_indicator_normal_color = 2130903170;
    public static final int bvp_indicator_radius = 2130903171;
    public static final int bvp_indicator_slide_mode = 2130903172;
    public static final int bvp_indicator_style = 2130903173;
    public static final int bvp_indicator_visibility = 2130903174;
    public static final int bvp_interval = 2130903175;
    public static final int bvp_page_margin = 2130903176;
    public static final int bvp_page_style = 2130903177;
    public static final int bvp_reveal_width = 2130903178;
    public static final int bvp_round_corner = 2130903179;
    public static final int bvp_scroll_duration = 2130903180;
    public static final int vpi_orientation = 2130904086;
    public static final int vpi_rtl = 2130904087;
    public static final int vpi_slide_mode = 2130904088;
    public static final int vpi_slider_checked_color = 2130904089;
    public static final int vpi_slider_normal_color = 2130904090;
    public static final int vpi_slider_radius = 2130904091;
    public static final int vpi_style = 2130904092;

    private R$attr() {
    }
}

package lvcc.chargepile.cloud.banner;

/**
 * Each index constant is a position in its array. For example, BannerViewPager_bvp_interval = 9
 * selects R$attr.bvp_interval, the tenth entry. Inserting an entry shifts every later index.
 */
public final class R$styleable {
    public static final int BannerViewPager_bvp_auto_play = 0;
    public static final int BannerViewPager_bvp_can_loop = 1;
    public static final int BannerViewPager_bvp_indicator_checked_color = 2;
    public static final int BannerViewPager_bvp_indicator_gravity = 3;
    public static final int BannerViewPager_bvp_indicator_normal_color = 4;
    public static final int BannerViewPager_bvp_indicator_radius = 5;
    public static final int BannerViewPager_bvp_indicator_slide_mode = 6;
    public static final int BannerViewPager_bvp_indicator_style = 7;
    public static final int BannerViewPager_bvp_indicator_visibility = 8;
    public static final int BannerViewPager_bvp_interval = 9;
    public static final int BannerViewPager_bvp_page_margin = 10;
    public static final int BannerViewPager_bvp_page_style = 11;
    public static final int BannerViewPager_bvp_reveal_width = 12;
    public static final int BannerViewPager_bvp_round_corner = 13;
    public static final int BannerViewPager_bvp_scroll_duration = 14;
    /**
     * Order must match the BannerViewPager_ indices: 0 is bvp_auto_play and 14 is
     * bvp_scroll_duration.
     */
    public static final int[] BannerViewPager = {R$attr.bvp_auto_play, R$attr.bvp_can_loop, R$attr.bvp_indicator_checked_color, R$attr.bvp_indicator_gravity, R$attr.bvp_indicator_normal_color, R$attr.bvp_indicator_radius, R$attr.bvp_indicator_slide_mode, R$attr.bvp_indicator_style, R$attr.bvp_indicator_visibility, R$attr.bvp_interval, R$attr.bvp_page_margin, R$attr.bvp_page_style, R$attr.bvp_reveal_width, R$attr.bvp_round_corner, R$attr.bvp_scroll_duration};
    public static final int IndicatorView_vpi_orientation = 0;
    public static final int IndicatorView_vpi_rtl = 1;
    public static final int IndicatorView_vpi_slide_mode = 2;
    public static final int IndicatorView_vpi_slider_checked_color = 3;
    public static final int IndicatorView_vpi_slider_normal_color = 4;
    public static final int IndicatorView_vpi_slider_radius = 5;
    public static final int IndicatorView_vpi_style = 6;
    /**
     * Seven entries matching IndicatorView_ indices 0 to 6, from vpi_orientation to vpi_style.
     */
    public static final int[] IndicatorView = {R$attr.vpi_orientation, R$attr.vpi_rtl, R$attr.vpi_slide_mode, R$attr.vpi_slider_checked_color, R$attr.vpi_slider_normal_color, R$attr.vpi_slider_radius, R$attr.vpi_style};

    private R$styleable() {
    }
}

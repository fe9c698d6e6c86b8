package lvcc.chargepile.cloud.banner;

public final class R {

    /**
     * Attribute ids for the banner pager (bvp_) and the indicator (vpi_). The R$styleable arrays are
     * built from these values, so a changed id changes every array entry that refers to it.
     */
    public static final class attr {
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

        private attr() {
        }
    }

    /**
     * Generated ids for the banner package. Values come from the resource build and must stay in step
     * with the packaged resources, or lookups by these ids will miss.
     */
    public static final class id {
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

        private id() {
        }
    }

    /**
     * Each index constant is a position in its array. For example, BannerViewPager_bvp_interval = 9
     * selects R.attr.bvp_interval, the tenth entry. Inserting an entry shifts every later index.
     */
    public static final class styleable {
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
        public static final int[] BannerViewPager = {R.attr.bvp_auto_play, R.attr.bvp_can_loop, R.attr.bvp_indicator_checked_color, R.attr.bvp_indicator_gravity, R.attr.bvp_indicator_normal_color, R.attr.bvp_indicator_radius, R.attr.bvp_indicator_slide_mode, R.attr.bvp_indicator_style, R.attr.bvp_indicator_visibility, R.attr.bvp_interval, R.attr.bvp_page_margin, R.attr.bvp_page_style, R.attr.bvp_reveal_width, R.attr.bvp_round_corner, R.attr.bvp_scroll_duration};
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
        public static final int[] IndicatorView = {R.attr.vpi_orientation, R.attr.vpi_rtl, R.attr.vpi_slide_mode, R.attr.vpi_slider_checked_color, R.attr.vpi_slider_normal_color, R.attr.vpi_slider_radius, R.attr.vpi_style};

        private styleable() {
        }
    }
}

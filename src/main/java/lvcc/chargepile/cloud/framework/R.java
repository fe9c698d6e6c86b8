package lvcc.chargepile.cloud.framework;

public final class R {

    /**
     * Holds the animation resource ids for this module's dialog enter and exit animations. The fields
     * are compile-time constants, so javac copies their values into every class that reads them. If an
     * id changes, those classes must be recompiled or they keep the old number. Ids follow the
     * standard Android package/type/entry layout: 2130772011 is 0x7F01002B, which is package 0x7F,
     * type 0x01 and entry 0x2B.
     */
    public static final class anim {

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_bottom_in = 2130772011;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_bottom_out = 2130772012;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_ios_in = 2130772013;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_ios_out = 2130772014;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_left_in = 2130772015;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_left_out = 2130772016;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_right_in = 2130772017;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_right_out = 2130772018;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_scale_in = 2130772019;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_scale_out = 2130772020;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_top_in = 2130772021;

    	/**
    	 * The resource identifier for a animation: {@value} .
    	 */
    	public static final int dialog_top_out = 2130772022;
    	/**
    	 * The private constructor means the class is only a namespace for constants and can never be
    	 * instantiated.
    	 */
    	private anim() {
    	}
    }

    /**
     * Holds the custom attribute ids that the R$styleable arrays refer to. gradient_bold through
     * gradient_text have to keep the same values as the GradientTextView array, and prefix and
     * prefix_color the same values as the RequiredTextView array.
     */
    public static final class attr {

    	/**
    	 * The attribute resource identifier for a style: {@value} .
    	 */
    	public static final int gradient_bold = 2130903457;

    	/**
    	 * The attribute resource identifier for a style: {@value} .
    	 */
    	public static final int gradient_end_color = 2130903458;

    	/**
    	 * The attribute resource identifier for a style: {@value} .
    	 */
    	public static final int gradient_start_color = 2130903459;

    	/**
    	 * The attribute resource identifier for a style: {@value} .
    	 */
    	public static final int gradient_text = 2130903460;

    	/**
    	 * The attribute resource identifier for a string: {@value} .
    	 */
    	public static final int prefix = 2130903779;

    	/**
    	 * The attribute resource identifier for a color: {@value} .
    	 */
    	public static final int prefix_color = 2130903783;

    	/**
    	 * The attribute resource identifier for a dimension: {@value} .
    	 */
    	public static final int textSize = 2130904012;
    	/**
    	 * The private constructor keeps this constant holder from being instantiated.
    	 */
    	private attr() {
    	}
    }

    /**
     * Holds the color resource ids. Many names include a hex code, but that is only a label; the color
     * actually shown comes from the resource, not from the name. The gaps between ids, for example
     * 2131034143 to 2131034149, are entries that have no field here. Because the values are inlined
     * constants, callers must be rebuilt whenever these ids change.
     */
    public static final class color {

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int app_protocol_3399FF = 2131034141;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int app_theme_btn_color_2DBC62 = 2131034142;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int app_theme_text_color_30BF62 = 2131034143;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_303133_alpha_30 = 2131034149;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_E8EAED = 2131034150;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_F5F7FA = 2131034151;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_FF7F00 = 2131034152;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_FFF1D5 = 2131034153;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_FFF4E8 = 2131034154;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_FFF7F0 = 2131034155;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_c0c5cc = 2131034156;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_center_tint_f7f7f7 = 2131034157;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_e1f0ea = 2131034158;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_e6e8eb = 2131034159;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_f2f4f5 = 2131034160;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_f5f5f5 = 2131034161;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_f5f6f7 = 2131034162;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_color_white_alpha_15 = 2131034164;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int bg_line_color_DADCE0 = 2131034165;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int black = 2131034166;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int colorAccent = 2131034180;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int colorPrimary = 2131034182;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int colorPrimaryDark = 2131034183;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int color_0159A5 = 2131034184;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int color_0165B8 = 2131034186;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int color_B2D0E9 = 2131034210;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int color_B8CFE6 = 2131034211;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int color_C2C5CB = 2131034212;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int color_F2AF00 = 2131034217;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int color_translucence = 2131034245;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int color_transparent = 2131034246;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int line_color_FFAA00 = 2131034305;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int line_color_center_tint_C7C7C7 = 2131034306;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int opacity_color_30BF62 = 2131034405;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int purple_200 = 2131034423;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int purple_500 = 2131034424;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int purple_700 = 2131034425;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int status_bar_bg = 2131034434;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int tab_text_normal_color = 2131034441;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int teal_200 = 2131034442;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int teal_700 = 2131034443;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_big_color = 2131034446;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_00021A = 2131034447;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_0080FF = 2131034448;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_04080A = 2131034449;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_0B0F22 = 2131034450;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_0F9E67 = 2131034451;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_151C26 = 2131034453;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_1C3CC9 = 2131034454;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_242526 = 2131034455;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_303133 = 2131034456;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_333333 = 2131034457;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_404143 = 2131034458;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_56617F = 2131034460;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_606166 = 2131034461;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_606266 = 2131034462;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_7A7C80 = 2131034466;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_8E95A2 = 2131034468;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_999999 = 2131034470;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_ADADB5 = 2131034471;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_DBA228 = 2131034472;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_F19E75 = 2131034473;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_F19F78 = 2131034474;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_F1C0A8 = 2131034475;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_F1D9CB = 2131034476;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_F1F3F5 = 2131034477;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_F3CD9C = 2131034478;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_F7150A = 2131034479;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FD111C = 2131034480;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF0000 = 2131034481;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF2600 = 2131034483;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF3434 = 2131034484;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF4040 = 2131034485;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF4C30 = 2131034486;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF4C4C = 2131034487;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF6B00 = 2131034489;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF8003 = 2131034490;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF8400 = 2131034491;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FF9500 = 2131034492;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_FFF19E75 = 2131034496;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_b2fff0 = 2131034499;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_center_tint_606366 = 2131034502;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_dde0e5 = 2131034503;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_f71919 = 2131034505;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_fb9d24 = 2131034507;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_ff3333 = 2131034509;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_ff7c1f = 2131034510;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_tint_909499 = 2131034512;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_tint_949EB5 = 2131034513;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_color_tint_ff983f = 2131034514;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int text_hint_color_8E95A2 = 2131034515;

    	/**
    	 * The color resource identifier: {@value} .
    	 */
    	public static final int white = 2131034530;

    	/**
    	 * The private constructor keeps this constant holder from being instantiated.
    	 */
    	private color() {
    	}
    }

    /**
     * Holds the dimension resource ids. Fields are ordered by name as text, not by number, so dp_10_5
     * comes after dp_109_5 and sp_2 comes after sp_19. Within the dp range the ids rise in that same
     * name order. dp_50_1 (2131100704) is out of step with its neighbours: dp_50_5 is 2131100703. The
     * suffix in a name does not set the size; the size comes from the dimension resource itself. All
     * values are inlined constants, so consumers must be recompiled if they change.
     */
    public static final class dimen {

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_0 = 2131099810;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_0_5 = 2131099811;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_1 = 2131099812;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_10 = 2131099814;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_100 = 2131099816;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_100_5 = 2131099817;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_101 = 2131099818;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_101_5 = 2131099819;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_102 = 2131099820;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_102_5 = 2131099821;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_103 = 2131099822;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_103_5 = 2131099823;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_104 = 2131099824;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_104_5 = 2131099825;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_105 = 2131099826;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_105_5 = 2131099827;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_106 = 2131099828;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_106_5 = 2131099829;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_107 = 2131099830;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_107_5 = 2131099831;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_108 = 2131099832;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_108_5 = 2131099833;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_109 = 2131099834;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_109_5 = 2131099835;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_10_5 = 2131099815;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_11 = 2131099836;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_110 = 2131099838;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_110_5 = 2131099839;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_111 = 2131099840;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_111_5 = 2131099841;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_112 = 2131099842;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_112_5 = 2131099843;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_113 = 2131099844;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_113_5 = 2131099845;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_114 = 2131099846;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_114_5 = 2131099847;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_115 = 2131099848;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_115_5 = 2131099849;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_116 = 2131099850;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_116_5 = 2131099851;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_117 = 2131099852;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_117_5 = 2131099853;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_118 = 2131099854;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_118_5 = 2131099855;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_119 = 2131099856;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_119_5 = 2131099857;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_11_5 = 2131099837;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_12 = 2131099858;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_120 = 2131099860;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_120_5 = 2131099861;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_121 = 2131099862;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_121_5 = 2131099863;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_122 = 2131099864;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_122_5 = 2131099865;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_123 = 2131099866;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_123_5 = 2131099867;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_124 = 2131099868;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_124_5 = 2131099869;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_125 = 2131099870;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_125_5 = 2131099871;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_126 = 2131099872;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_126_5 = 2131099873;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_127 = 2131099874;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_127_5 = 2131099875;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_128 = 2131099876;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_128_5 = 2131099877;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_129 = 2131099878;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_129_5 = 2131099879;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_12_5 = 2131099859;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_13 = 2131099880;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_130 = 2131099882;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_130_5 = 2131099883;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_131 = 2131099884;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_131_5 = 2131099885;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_132 = 2131099886;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_132_5 = 2131099887;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_133 = 2131099888;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_133_5 = 2131099889;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_134 = 2131099890;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_134_5 = 2131099891;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_135 = 2131099892;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_135_5 = 2131099893;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_136 = 2131099894;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_136_5 = 2131099895;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_137 = 2131099896;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_137_5 = 2131099897;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_138 = 2131099898;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_138_5 = 2131099899;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_139 = 2131099900;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_139_5 = 2131099901;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_13_5 = 2131099881;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_14 = 2131099902;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_140 = 2131099904;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_140_5 = 2131099905;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_141 = 2131099906;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_141_5 = 2131099907;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_142 = 2131099908;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_142_5 = 2131099909;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_143 = 2131099910;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_143_5 = 2131099911;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_144 = 2131099912;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_144_5 = 2131099913;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_145 = 2131099914;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_145_5 = 2131099915;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_146 = 2131099916;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_146_5 = 2131099917;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_147 = 2131099918;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_147_5 = 2131099919;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_148 = 2131099920;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_148_5 = 2131099921;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_149 = 2131099922;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_149_5 = 2131099923;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_14_5 = 2131099903;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_15 = 2131099924;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_150 = 2131099926;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_150_5 = 2131099927;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_151 = 2131099928;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_151_5 = 2131099929;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_152 = 2131099930;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_152_5 = 2131099931;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_153 = 2131099932;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_153_5 = 2131099933;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_154 = 2131099934;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_154_5 = 2131099935;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_155 = 2131099936;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_155_5 = 2131099937;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_156 = 2131099938;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_156_5 = 2131099939;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_157 = 2131099940;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_157_5 = 2131099941;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_158 = 2131099942;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_158_5 = 2131099943;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_159 = 2131099944;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_159_5 = 2131099945;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_15_5 = 2131099925;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_16 = 2131099946;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_160 = 2131099948;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_160_5 = 2131099949;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_161 = 2131099950;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_161_5 = 2131099951;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_162 = 2131099952;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_162_5 = 2131099953;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_163 = 2131099954;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_163_5 = 2131099955;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_164 = 2131099956;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_164_5 = 2131099957;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_165 = 2131099958;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_165_5 = 2131099959;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_166 = 2131099960;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_166_5 = 2131099961;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_167 = 2131099962;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_167_5 = 2131099963;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_168 = 2131099964;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_168_5 = 2131099965;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_169 = 2131099966;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_169_5 = 2131099967;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_16_5 = 2131099947;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_17 = 2131099968;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_170 = 2131099970;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_170_5 = 2131099971;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_171 = 2131099972;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_171_5 = 2131099973;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_172 = 2131099974;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_172_5 = 2131099975;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_173 = 2131099976;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_173_5 = 2131099977;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_174 = 2131099978;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_174_5 = 2131099979;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_175 = 2131099980;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_175_5 = 2131099981;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_176 = 2131099982;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_176_5 = 2131099983;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_177 = 2131099984;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_177_5 = 2131099985;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_178 = 2131099986;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_178_5 = 2131099987;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_179 = 2131099988;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_179_5 = 2131099989;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_17_5 = 2131099969;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_18 = 2131099990;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_180 = 2131099992;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_180_5 = 2131099993;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_181 = 2131099994;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_181_5 = 2131099995;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_182 = 2131099996;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_182_5 = 2131099997;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_183 = 2131099998;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_183_5 = 2131099999;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_184 = 2131100000;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_184_5 = 2131100001;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_185 = 2131100002;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_185_5 = 2131100003;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_186 = 2131100004;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_186_5 = 2131100005;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_187 = 2131100006;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_187_5 = 2131100007;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_188 = 2131100008;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_188_5 = 2131100009;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_189 = 2131100010;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_189_5 = 2131100011;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_18_5 = 2131099991;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_19 = 2131100012;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_190 = 2131100014;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_190_5 = 2131100015;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_191 = 2131100016;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_191_5 = 2131100017;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_192 = 2131100018;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_192_5 = 2131100019;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_193 = 2131100020;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_193_5 = 2131100021;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_194 = 2131100022;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_194_5 = 2131100023;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_195 = 2131100024;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_195_5 = 2131100025;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_196 = 2131100026;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_196_5 = 2131100027;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_197 = 2131100028;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_197_5 = 2131100029;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_198 = 2131100030;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_198_5 = 2131100031;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_199 = 2131100032;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_199_5 = 2131100033;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_19_5 = 2131100013;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_1_5 = 2131099813;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_2 = 2131100034;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_20 = 2131100036;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_200 = 2131100038;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_200_5 = 2131100039;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_201 = 2131100040;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_201_5 = 2131100041;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_202 = 2131100042;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_202_5 = 2131100043;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_203 = 2131100044;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_203_5 = 2131100045;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_204 = 2131100046;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_204_5 = 2131100047;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_205 = 2131100048;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_205_5 = 2131100049;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_206 = 2131100050;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_206_5 = 2131100051;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_207 = 2131100052;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_207_5 = 2131100053;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_208 = 2131100054;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_208_5 = 2131100055;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_209 = 2131100056;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_209_5 = 2131100057;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_20_5 = 2131100037;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_21 = 2131100058;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_210 = 2131100060;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_210_5 = 2131100061;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_211 = 2131100062;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_211_5 = 2131100063;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_212 = 2131100064;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_212_5 = 2131100065;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_213 = 2131100066;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_213_5 = 2131100067;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_214 = 2131100068;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_214_5 = 2131100069;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_215 = 2131100070;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_215_5 = 2131100071;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_216 = 2131100072;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_216_5 = 2131100073;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_217 = 2131100074;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_217_5 = 2131100075;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_218 = 2131100076;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_218_5 = 2131100077;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_219 = 2131100078;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_219_5 = 2131100079;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_21_5 = 2131100059;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_22 = 2131100080;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_220 = 2131100082;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_220_5 = 2131100083;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_221 = 2131100084;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_221_5 = 2131100085;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_222 = 2131100086;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_222_5 = 2131100087;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_223 = 2131100088;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_223_5 = 2131100089;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_224 = 2131100090;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_224_5 = 2131100091;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_225 = 2131100092;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_225_5 = 2131100093;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_226 = 2131100094;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_226_5 = 2131100095;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_227 = 2131100096;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_227_5 = 2131100097;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_228 = 2131100098;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_228_5 = 2131100099;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_229 = 2131100100;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_229_5 = 2131100101;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_22_5 = 2131100081;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_23 = 2131100102;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_230 = 2131100104;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_230_5 = 2131100105;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_231 = 2131100106;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_231_5 = 2131100107;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_232 = 2131100108;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_232_5 = 2131100109;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_233 = 2131100110;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_233_5 = 2131100111;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_234 = 2131100112;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_234_5 = 2131100113;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_235 = 2131100114;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_235_5 = 2131100115;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_236 = 2131100116;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_236_5 = 2131100117;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_237 = 2131100118;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_237_5 = 2131100119;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_238 = 2131100120;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_238_5 = 2131100121;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_239 = 2131100122;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_239_5 = 2131100123;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_23_5 = 2131100103;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_24 = 2131100124;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_240 = 2131100126;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_240_5 = 2131100127;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_241 = 2131100128;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_241_5 = 2131100129;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_242 = 2131100130;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_242_5 = 2131100131;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_243 = 2131100132;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_243_5 = 2131100133;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_244 = 2131100134;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_244_5 = 2131100135;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_245 = 2131100136;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_245_5 = 2131100137;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_246 = 2131100138;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_246_5 = 2131100139;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_247 = 2131100140;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_247_5 = 2131100141;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_248 = 2131100142;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_248_5 = 2131100143;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_249 = 2131100144;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_249_5 = 2131100145;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_24_5 = 2131100125;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_25 = 2131100146;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_250 = 2131100148;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_250_5 = 2131100149;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_251 = 2131100150;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_251_5 = 2131100151;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_252 = 2131100152;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_252_5 = 2131100153;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_253 = 2131100154;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_253_5 = 2131100155;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_254 = 2131100156;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_254_5 = 2131100157;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_255 = 2131100158;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_255_5 = 2131100159;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_256 = 2131100160;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_256_5 = 2131100161;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_257 = 2131100162;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_257_5 = 2131100163;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_258 = 2131100164;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_258_5 = 2131100165;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_259 = 2131100166;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_259_5 = 2131100167;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_25_5 = 2131100147;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_26 = 2131100168;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_260 = 2131100170;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_260_5 = 2131100171;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_261 = 2131100172;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_261_5 = 2131100173;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_262 = 2131100174;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_262_5 = 2131100175;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_263 = 2131100176;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_263_5 = 2131100177;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_264 = 2131100178;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_264_5 = 2131100179;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_265 = 2131100180;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_265_5 = 2131100181;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_266 = 2131100182;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_266_5 = 2131100183;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_267 = 2131100184;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_267_5 = 2131100185;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_268 = 2131100186;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_268_5 = 2131100187;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_269 = 2131100188;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_269_5 = 2131100189;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_26_5 = 2131100169;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_27 = 2131100190;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_270 = 2131100192;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_270_5 = 2131100193;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_271 = 2131100194;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_271_5 = 2131100195;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_272 = 2131100196;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_272_5 = 2131100197;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_273 = 2131100198;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_273_5 = 2131100199;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_274 = 2131100200;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_274_5 = 2131100201;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_275 = 2131100202;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_275_5 = 2131100203;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_276 = 2131100204;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_276_5 = 2131100205;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_277 = 2131100206;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_277_5 = 2131100207;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_278 = 2131100208;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_278_5 = 2131100209;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_279 = 2131100210;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_279_5 = 2131100211;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_27_5 = 2131100191;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_28 = 2131100212;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_280 = 2131100214;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_280_5 = 2131100215;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_281 = 2131100216;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_281_5 = 2131100217;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_282 = 2131100218;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_282_5 = 2131100219;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_283 = 2131100220;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_283_5 = 2131100221;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_284 = 2131100222;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_284_5 = 2131100223;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_285 = 2131100224;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_285_5 = 2131100225;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_286 = 2131100226;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_286_5 = 2131100227;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_287 = 2131100228;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_287_5 = 2131100229;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_288 = 2131100230;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_288_5 = 2131100231;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_289 = 2131100232;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_289_5 = 2131100233;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_28_5 = 2131100213;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_29 = 2131100234;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_290 = 2131100236;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_290_5 = 2131100237;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_291 = 2131100238;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_291_5 = 2131100239;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_292 = 2131100240;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_292_5 = 2131100241;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_293 = 2131100242;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_293_5 = 2131100243;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_294 = 2131100244;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_294_5 = 2131100245;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_295 = 2131100246;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_295_5 = 2131100247;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_296 = 2131100248;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_296_5 = 2131100249;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_297 = 2131100250;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_297_5 = 2131100251;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_298 = 2131100252;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_298_5 = 2131100253;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_299 = 2131100254;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_299_5 = 2131100255;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_29_5 = 2131100235;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_2_5 = 2131100035;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_3 = 2131100256;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_30 = 2131100258;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_300 = 2131100260;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_300_5 = 2131100261;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_301 = 2131100262;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_301_5 = 2131100263;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_302 = 2131100264;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_302_5 = 2131100265;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_303 = 2131100266;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_303_5 = 2131100267;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_304 = 2131100268;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_304_5 = 2131100269;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_305 = 2131100270;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_305_5 = 2131100271;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_306 = 2131100272;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_306_5 = 2131100273;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_307 = 2131100274;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_307_5 = 2131100275;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_308 = 2131100276;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_308_5 = 2131100277;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_309 = 2131100278;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_309_5 = 2131100279;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_30_5 = 2131100259;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_31 = 2131100280;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_310 = 2131100282;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_310_5 = 2131100283;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_311 = 2131100284;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_311_5 = 2131100285;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_312 = 2131100286;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_312_5 = 2131100287;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_313 = 2131100288;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_313_5 = 2131100289;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_314 = 2131100290;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_314_5 = 2131100291;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_315 = 2131100292;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_315_5 = 2131100293;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_316 = 2131100294;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_316_5 = 2131100295;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_317 = 2131100296;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_317_5 = 2131100297;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_318 = 2131100298;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_318_5 = 2131100299;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_319 = 2131100300;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_319_5 = 2131100301;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_31_5 = 2131100281;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_32 = 2131100302;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_320 = 2131100304;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_320_5 = 2131100305;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_321 = 2131100306;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_321_5 = 2131100307;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_322 = 2131100308;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_322_5 = 2131100309;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_323 = 2131100310;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_323_5 = 2131100311;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_324 = 2131100312;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_324_5 = 2131100313;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_325 = 2131100314;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_325_5 = 2131100315;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_326 = 2131100316;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_326_5 = 2131100317;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_327 = 2131100318;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_327_5 = 2131100319;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_328 = 2131100320;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_328_5 = 2131100321;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_329 = 2131100322;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_329_5 = 2131100323;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_32_5 = 2131100303;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_33 = 2131100324;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_330 = 2131100326;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_330_5 = 2131100327;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_331 = 2131100328;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_331_5 = 2131100329;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_332 = 2131100330;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_332_5 = 2131100331;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_333 = 2131100332;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_333_5 = 2131100333;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_334 = 2131100334;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_334_5 = 2131100335;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_335 = 2131100336;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_335_5 = 2131100337;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_336 = 2131100338;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_336_5 = 2131100339;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_337 = 2131100340;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_337_5 = 2131100341;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_338 = 2131100342;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_338_5 = 2131100343;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_339 = 2131100344;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_339_5 = 2131100345;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_33_5 = 2131100325;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_34 = 2131100346;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_340 = 2131100348;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_340_5 = 2131100349;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_341 = 2131100350;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_341_5 = 2131100351;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_342 = 2131100352;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_342_5 = 2131100353;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_343 = 2131100354;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_343_5 = 2131100355;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_344 = 2131100356;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_344_5 = 2131100357;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_345 = 2131100358;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_345_5 = 2131100359;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_346 = 2131100360;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_346_5 = 2131100361;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_347 = 2131100362;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_347_5 = 2131100363;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_348 = 2131100364;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_348_5 = 2131100365;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_349 = 2131100366;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_349_5 = 2131100367;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_34_5 = 2131100347;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_35 = 2131100368;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_350 = 2131100370;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_350_5 = 2131100371;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_351 = 2131100372;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_351_5 = 2131100373;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_352 = 2131100374;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_352_5 = 2131100375;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_353 = 2131100376;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_353_5 = 2131100377;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_354 = 2131100378;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_354_5 = 2131100379;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_355 = 2131100380;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_355_5 = 2131100381;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_356 = 2131100382;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_356_5 = 2131100383;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_357 = 2131100384;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_357_5 = 2131100385;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_358 = 2131100386;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_358_5 = 2131100387;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_359 = 2131100388;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_359_5 = 2131100389;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_35_5 = 2131100369;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_36 = 2131100390;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_360 = 2131100392;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_360_5 = 2131100393;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_361 = 2131100394;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_361_5 = 2131100395;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_362 = 2131100396;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_362_5 = 2131100397;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_363 = 2131100398;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_363_5 = 2131100399;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_364 = 2131100400;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_364_5 = 2131100401;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_365 = 2131100402;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_365_5 = 2131100403;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_366 = 2131100404;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_366_5 = 2131100405;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_367 = 2131100406;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_367_5 = 2131100407;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_368 = 2131100408;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_368_5 = 2131100409;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_369 = 2131100410;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_369_5 = 2131100411;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_36_5 = 2131100391;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_37 = 2131100412;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_370 = 2131100414;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_370_5 = 2131100415;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_371 = 2131100416;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_371_5 = 2131100417;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_372 = 2131100418;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_372_5 = 2131100419;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_373 = 2131100420;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_373_5 = 2131100421;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_374 = 2131100422;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_374_5 = 2131100423;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_375 = 2131100424;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_375_5 = 2131100425;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_376 = 2131100426;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_376_5 = 2131100427;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_377 = 2131100428;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_377_5 = 2131100429;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_378 = 2131100430;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_378_5 = 2131100431;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_379 = 2131100432;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_379_5 = 2131100433;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_37_5 = 2131100413;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_38 = 2131100434;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_380 = 2131100436;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_380_5 = 2131100437;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_381 = 2131100438;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_381_5 = 2131100439;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_382 = 2131100440;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_382_5 = 2131100441;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_383 = 2131100442;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_383_5 = 2131100443;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_384 = 2131100444;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_384_5 = 2131100445;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_385 = 2131100446;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_385_5 = 2131100447;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_386 = 2131100448;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_386_5 = 2131100449;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_387 = 2131100450;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_387_5 = 2131100451;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_388 = 2131100452;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_388_5 = 2131100453;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_389 = 2131100454;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_389_5 = 2131100455;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_38_5 = 2131100435;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_39 = 2131100456;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_390 = 2131100458;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_390_5 = 2131100459;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_391 = 2131100460;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_391_5 = 2131100461;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_392 = 2131100462;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_392_5 = 2131100463;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_393 = 2131100464;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_393_5 = 2131100465;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_394 = 2131100466;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_394_5 = 2131100467;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_395 = 2131100468;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_395_5 = 2131100469;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_396 = 2131100470;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_396_5 = 2131100471;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_397 = 2131100472;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_397_5 = 2131100473;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_398 = 2131100474;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_398_5 = 2131100475;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_399 = 2131100476;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_399_5 = 2131100477;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_39_5 = 2131100457;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_3_5 = 2131100257;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_4 = 2131100478;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_40 = 2131100480;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_400 = 2131100482;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_400_5 = 2131100483;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_401 = 2131100484;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_401_5 = 2131100485;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_402 = 2131100486;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_402_5 = 2131100487;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_403 = 2131100488;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_403_5 = 2131100489;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_404 = 2131100490;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_404_5 = 2131100491;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_405 = 2131100492;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_405_5 = 2131100493;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_406 = 2131100494;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_406_5 = 2131100495;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_407 = 2131100496;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_407_5 = 2131100497;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_408 = 2131100498;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_408_5 = 2131100499;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_409 = 2131100500;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_409_5 = 2131100501;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_40_5 = 2131100481;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_41 = 2131100502;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_410 = 2131100504;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_410_5 = 2131100505;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_411 = 2131100506;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_411_5 = 2131100507;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_412 = 2131100508;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_412_5 = 2131100509;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_413 = 2131100510;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_413_5 = 2131100511;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_414 = 2131100512;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_414_5 = 2131100513;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_415 = 2131100514;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_415_5 = 2131100515;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_416 = 2131100516;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_416_5 = 2131100517;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_417 = 2131100518;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_417_5 = 2131100519;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_418 = 2131100520;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_418_5 = 2131100521;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_419 = 2131100522;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_419_5 = 2131100523;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_41_5 = 2131100503;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_42 = 2131100524;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_420 = 2131100526;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_420_5 = 2131100527;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_421 = 2131100528;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_421_5 = 2131100529;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_422 = 2131100530;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_422_5 = 2131100531;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_423 = 2131100532;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_423_5 = 2131100533;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_424 = 2131100534;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_424_5 = 2131100535;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_425 = 2131100536;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_425_5 = 2131100537;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_426 = 2131100538;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_426_5 = 2131100539;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_427 = 2131100540;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_427_5 = 2131100541;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_428 = 2131100542;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_428_5 = 2131100543;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_429 = 2131100544;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_429_5 = 2131100545;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_42_5 = 2131100525;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_43 = 2131100546;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_430 = 2131100548;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_430_5 = 2131100549;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_431 = 2131100550;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_431_5 = 2131100551;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_432 = 2131100552;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_432_5 = 2131100553;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_433 = 2131100554;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_433_5 = 2131100555;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_434 = 2131100556;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_434_5 = 2131100557;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_435 = 2131100558;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_435_5 = 2131100559;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_436 = 2131100560;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_436_5 = 2131100561;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_437 = 2131100562;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_437_5 = 2131100563;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_438 = 2131100564;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_438_5 = 2131100565;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_439 = 2131100566;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_439_5 = 2131100567;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_43_5 = 2131100547;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_44 = 2131100568;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_440 = 2131100570;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_440_5 = 2131100571;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_441 = 2131100572;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_441_5 = 2131100573;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_442 = 2131100574;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_442_5 = 2131100575;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_443 = 2131100576;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_443_5 = 2131100577;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_444 = 2131100578;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_444_5 = 2131100579;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_445 = 2131100580;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_445_5 = 2131100581;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_446 = 2131100582;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_446_5 = 2131100583;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_447 = 2131100584;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_447_5 = 2131100585;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_448 = 2131100586;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_448_5 = 2131100587;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_449 = 2131100588;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_449_5 = 2131100589;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_44_5 = 2131100569;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_45 = 2131100590;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_450 = 2131100592;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_450_5 = 2131100593;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_451 = 2131100594;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_451_5 = 2131100595;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_452 = 2131100596;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_452_5 = 2131100597;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_453 = 2131100598;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_453_5 = 2131100599;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_454 = 2131100600;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_454_5 = 2131100601;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_455 = 2131100602;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_455_5 = 2131100603;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_456 = 2131100604;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_456_5 = 2131100605;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_457 = 2131100606;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_457_5 = 2131100607;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_458 = 2131100608;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_458_5 = 2131100609;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_459 = 2131100610;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_459_5 = 2131100611;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_45_5 = 2131100591;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_46 = 2131100612;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_460 = 2131100614;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_460_5 = 2131100615;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_461 = 2131100616;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_461_5 = 2131100617;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_462 = 2131100618;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_462_5 = 2131100619;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_463 = 2131100620;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_463_5 = 2131100621;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_464 = 2131100622;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_464_5 = 2131100623;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_465 = 2131100624;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_465_5 = 2131100625;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_466 = 2131100626;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_466_5 = 2131100627;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_467 = 2131100628;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_467_5 = 2131100629;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_468 = 2131100630;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_468_5 = 2131100631;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_469 = 2131100632;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_469_5 = 2131100633;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_46_5 = 2131100613;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_47 = 2131100634;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_470 = 2131100636;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_470_5 = 2131100637;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_471 = 2131100638;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_471_5 = 2131100639;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_472 = 2131100640;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_472_5 = 2131100641;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_473 = 2131100642;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_473_5 = 2131100643;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_474 = 2131100644;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_474_5 = 2131100645;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_475 = 2131100646;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_475_5 = 2131100647;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_476 = 2131100648;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_476_5 = 2131100649;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_477 = 2131100650;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_477_5 = 2131100651;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_478 = 2131100652;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_478_5 = 2131100653;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_479 = 2131100654;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_479_5 = 2131100655;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_47_5 = 2131100635;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_48 = 2131100656;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_480 = 2131100658;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_480_5 = 2131100659;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_481 = 2131100660;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_481_5 = 2131100661;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_482 = 2131100662;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_482_5 = 2131100663;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_483 = 2131100664;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_483_5 = 2131100665;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_484 = 2131100666;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_484_5 = 2131100667;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_485 = 2131100668;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_485_5 = 2131100669;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_486 = 2131100670;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_486_5 = 2131100671;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_487 = 2131100672;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_487_5 = 2131100673;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_488 = 2131100674;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_488_5 = 2131100675;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_489 = 2131100676;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_489_5 = 2131100677;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_48_5 = 2131100657;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_49 = 2131100678;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_490 = 2131100680;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_490_5 = 2131100681;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_491 = 2131100682;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_491_5 = 2131100683;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_492 = 2131100684;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_492_5 = 2131100685;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_493 = 2131100686;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_493_5 = 2131100687;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_494 = 2131100688;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_494_5 = 2131100689;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_495 = 2131100690;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_495_5 = 2131100691;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_496 = 2131100692;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_496_5 = 2131100693;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_497 = 2131100694;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_497_5 = 2131100695;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_498 = 2131100696;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_498_5 = 2131100697;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_499 = 2131100698;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_499_5 = 2131100699;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_49_5 = 2131100679;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_4_5 = 2131100479;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_5 = 2131100700;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_50 = 2131100702;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_50_1 = 2131100704;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_50_5 = 2131100703;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_51 = 2131100705;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_51_5 = 2131100706;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_52 = 2131100707;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_52_5 = 2131100708;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_53 = 2131100709;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_53_5 = 2131100710;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_54 = 2131100711;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_54_5 = 2131100712;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_55 = 2131100713;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_55_5 = 2131100714;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_56 = 2131100715;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_56_5 = 2131100716;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_57 = 2131100717;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_57_5 = 2131100718;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_58 = 2131100719;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_58_5 = 2131100720;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_59 = 2131100721;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_59_5 = 2131100722;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_5_5 = 2131100701;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_6 = 2131100723;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_60 = 2131100725;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_60_5 = 2131100726;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_61 = 2131100727;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_61_5 = 2131100728;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_62 = 2131100729;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_62_5 = 2131100730;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_63 = 2131100731;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_63_5 = 2131100732;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_64 = 2131100733;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_64_5 = 2131100734;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_65 = 2131100735;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_65_5 = 2131100736;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_66 = 2131100737;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_66_5 = 2131100738;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_67 = 2131100739;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_67_5 = 2131100740;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_68 = 2131100741;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_68_5 = 2131100742;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_69 = 2131100743;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_69_5 = 2131100744;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_6_5 = 2131100724;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_7 = 2131100745;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_70 = 2131100747;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_70_5 = 2131100748;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_71 = 2131100749;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_71_5 = 2131100750;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_72 = 2131100751;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_72_5 = 2131100752;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_73 = 2131100753;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_73_5 = 2131100754;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_74 = 2131100755;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_74_5 = 2131100756;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_75 = 2131100757;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_75_5 = 2131100758;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_76 = 2131100759;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_76_5 = 2131100760;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_77 = 2131100761;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_77_5 = 2131100762;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_78 = 2131100763;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_78_5 = 2131100764;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_79 = 2131100765;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_79_5 = 2131100766;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_7_5 = 2131100746;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_8 = 2131100767;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_80 = 2131100769;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_80_5 = 2131100770;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_81 = 2131100771;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_81_5 = 2131100772;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_82 = 2131100773;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_82_5 = 2131100774;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_83 = 2131100775;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_83_5 = 2131100776;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_84 = 2131100777;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_84_5 = 2131100778;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_85 = 2131100779;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_85_5 = 2131100780;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_86 = 2131100781;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_86_5 = 2131100782;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_87 = 2131100783;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_87_5 = 2131100784;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_88 = 2131100785;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_88_5 = 2131100786;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_89 = 2131100787;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_89_5 = 2131100788;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_8_5 = 2131100768;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_9 = 2131100789;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_90 = 2131100791;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_90_5 = 2131100792;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_91 = 2131100793;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_91_5 = 2131100794;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_92 = 2131100795;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_92_5 = 2131100796;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_93 = 2131100797;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_93_5 = 2131100798;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_94 = 2131100799;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_94_5 = 2131100800;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_95 = 2131100801;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_95_5 = 2131100802;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_96 = 2131100803;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_96_5 = 2131100804;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_97 = 2131100805;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_97_5 = 2131100806;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_98 = 2131100807;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_98_5 = 2131100808;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_99 = 2131100809;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_99_5 = 2131100810;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int dp_9_5 = 2131100790;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_0 = 2131101091;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_1 = 2131101092;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_10 = 2131101093;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_11 = 2131101094;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_12 = 2131101095;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_13 = 2131101096;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_14 = 2131101097;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_15 = 2131101098;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_16 = 2131101099;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_17 = 2131101100;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_18 = 2131101101;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_19 = 2131101102;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_2 = 2131101103;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_20 = 2131101104;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_21 = 2131101105;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_22 = 2131101106;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_23 = 2131101107;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_24 = 2131101108;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_25 = 2131101109;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_26 = 2131101110;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_27 = 2131101111;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_28 = 2131101112;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_29 = 2131101113;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_3 = 2131101114;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_30 = 2131101115;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_31 = 2131101116;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_32 = 2131101117;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_33 = 2131101118;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_34 = 2131101119;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_35 = 2131101120;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_36 = 2131101121;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_37 = 2131101122;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_38 = 2131101123;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_39 = 2131101124;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_4 = 2131101125;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_40 = 2131101126;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_41 = 2131101127;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_42 = 2131101128;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_43 = 2131101129;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_44 = 2131101130;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_45 = 2131101131;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_46 = 2131101132;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_47 = 2131101133;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_48 = 2131101134;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_49 = 2131101135;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_5 = 2131101136;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_50 = 2131101137;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_51 = 2131101138;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_52 = 2131101139;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_53 = 2131101140;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_54 = 2131101141;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_55 = 2131101142;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_56 = 2131101143;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_57 = 2131101144;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_58 = 2131101145;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_59 = 2131101146;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_6 = 2131101147;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_60 = 2131101148;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_61 = 2131101149;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_62 = 2131101150;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_63 = 2131101151;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_64 = 2131101152;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_65 = 2131101153;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_66 = 2131101154;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_67 = 2131101155;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_68 = 2131101156;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_69 = 2131101157;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_7 = 2131101158;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_70 = 2131101159;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_71 = 2131101160;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_72 = 2131101161;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_73 = 2131101162;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_74 = 2131101163;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_75 = 2131101164;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_76 = 2131101165;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_77 = 2131101166;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_78 = 2131101167;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_79 = 2131101168;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_8 = 2131101169;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_80 = 2131101170;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_81 = 2131101171;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_82 = 2131101172;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_83 = 2131101173;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_84 = 2131101174;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_85 = 2131101175;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_86 = 2131101176;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_87 = 2131101177;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_88 = 2131101178;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_89 = 2131101179;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_9 = 2131101180;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_90 = 2131101181;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_91 = 2131101182;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_92 = 2131101183;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_93 = 2131101184;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_94 = 2131101185;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_95 = 2131101186;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_96 = 2131101187;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_97 = 2131101188;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_98 = 2131101189;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int sp_99 = 2131101190;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_0 = 2131101207;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_1 = 2131101208;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_10 = 2131101209;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_11 = 2131101210;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_12 = 2131101211;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_13 = 2131101212;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_14 = 2131101213;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_15 = 2131101214;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_16 = 2131101215;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_17 = 2131101216;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_18 = 2131101217;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_19 = 2131101218;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_2 = 2131101219;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_20 = 2131101220;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_21 = 2131101221;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_22 = 2131101222;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_23 = 2131101223;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_24 = 2131101224;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_3 = 2131101225;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_4 = 2131101226;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_5 = 2131101227;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_6 = 2131101228;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_7 = 2131101229;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_8 = 2131101230;

        /**
         * The dimension resource identifier: {@value} .
         */
        public static final int text_size_9 = 2131101231;
        /**
         * The private constructor keeps this constant holder from being instantiated.
         */
        private dimen() {
        }
    }

    /**
     * Holds the drawable resource ids, including one animation-list drawable. As with the other R
     * classes, the values are inlined wherever they are read.
     */
    public static final class drawable {

    	/**
    	 * The animation list resource identifier: {@value} .
    	 */
    	public static final int animation_loading_header = 2131165285;

    	/**
    	 * The drawable resource identifier: {@value} .
    	 */
    	public static final int corner_14dp__storke_line_fffefe = 2131165342;

    	/**
    	 * The drawable resource identifier: {@value} .
    	 */
    	public static final int dialog_loading_bg = 2131165386;

    	/**
    	 * The drawable resource identifier: {@value} .
    	 */
    	public static final int dialog_loading_bg_black = 2131165387;

    	/**
    	 * The drawable resource identifier: {@value} .
    	 */
    	public static final int gradient_apptheme_end_white = 2131165407;

    	/**
    	 * The drawable resource identifier: {@value} .
    	 */
    	public static final int gradient_start_5fffd7_end_ffffff = 2131165408;

    	/**
    	 * The drawable resource identifier: {@value} .
    	 */
    	public static final int radius_100_color_white = 2131165533;

    	/**
    	 * The drawable resource identifier: {@value} .
    	 */
    	public static final int shape_offset = 2131165568;

    	/**
    	 * The drawable resource identifier: {@value} .
    	 */
    	public static final int tip_toast_bg_conner_4 = 2131165587;
    	/**
    	 * The private constructor keeps this constant holder from being instantiated.
    	 */
    	private drawable() {
    	}
    }

    /**
     * Holds the view and tag ids. click_debounce_action and click_time_stamp are id resources that
     * have no layout of their own here. An id is valid for findViewById only in a layout that declares
     * it.
     */
    public static final class id {

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int click_debounce_action = 2131230934;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int click_time_stamp = 2131230935;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int content = 2131230953;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int immersion_status_bar_view = 2131231141;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int ivImage = 2131231164;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int ivLoad = 2131231166;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int ll_root = 2131231281;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int nav_status_bar = 2131231391;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int stateView = 2131231636;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int tip_toast_txt = 2131231701;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int toast = 2131231716;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int tvMsg = 2131231756;

    	/**
    	 * The resource identifier for an id: {@value} .
    	 */
    	public static final int tv_show_empty_message = 2131231962;
    	/**
    	 * The private constructor keeps this constant holder from being instantiated.
    	 */
    	private id() {
    	}
    }

    /**
     * Holds the layout resource ids that are used with inflation.
     */
    public static final class layout {

    	/**
    	 * The layout resource identifier: {@value} .
    	 */
    	public static final int base_root_view = 2131427411;

    	/**
    	 * The layout resource identifier: {@value} .
    	 */
    	public static final int dialog_loading = 2131427450;

    	/**
    	 * The layout resource identifier: {@value} .
    	 */
    	public static final int empty_view = 2131427474;

    	/**
    	 * The layout resource identifier: {@value} .
    	 */
    	public static final int horizontal_dialog_loading = 2131427491;

    	/**
    	 * The layout resource identifier: {@value} .
    	 */
    	public static final int layout_loading_header = 2131427548;

    	/**
    	 * The layout resource identifier: {@value} .
    	 */
    	public static final int widget_tips_toast = 2131427660;
    	/**
    	 * The private constructor keeps this constant holder from being instantiated.
    	 */
    	private layout() {
    	}
    }

    /**
     * Holds the mipmap image resource ids; the javadoc on each field calls them drawables. Their
     * values must match the compiled resource table.
     */
    public static final class mipmap {

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int bg_custom_charge_loading = 2131558404;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int bg_mine_head = 2131558410;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int bg_refresh_header1 = 2131558415;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int bg_refresh_header2 = 2131558416;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int bottom_logo = 2131558427;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int empty_img = 2131558461;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int ic_delete = 2131558489;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int ic_delete_gray = 2131558490;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int ic_lightning_loading = 2131558502;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int ic_lightning_loading_1 = 2131558503;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int ic_loading = 2131558504;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int ic_rotate_loading = 2131558512;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int ic_rotate_loading_1 = 2131558513;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int login_eye = 2131558577;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int login_eye_open = 2131558578;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int more_icon = 2131558619;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int more_icon_down = 2131558620;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int widget_toast_success = 2131558677;

        /**
         * The drawable resource identifier: {@value} .
         */
        public static final int widget_toast_warning = 2131558678;
        /**
         * The private constructor keeps this constant holder from being instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * Holds the string resource ids. The text itself is resolved at runtime and can differ by locale.
     */
    public static final class string {

    	/**
    	 * The string resource identifier: {@value} .
    	 */
    	public static final int base_app_exit_one_more_press = 2131755061;

    	/**
    	 * The string resource identifier: {@value} .
    	 */
    	public static final int default_loading = 2131755147;
    	/**
    	 * The private constructor keeps this constant holder from being instantiated.
    	 */
    	private string() {
    	}
    }

    /**
     * Holds the style resource ids for dialog themes and their window animations.
     */
    public static final class style {

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int BaseDialogStyle = 2131820776;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int BottomAnimStyle = 2131820778;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int IOSAnimStyle = 2131820802;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int LeftAnimStyle = 2131820803;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int RightAnimStyle = 2131820830;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int ScaleAnimStyle = 2131820849;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int TopAnimStyle = 2131821105;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int dialog = 2131821324;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int loading_charge_dialog = 2131821332;

    	/**
    	 * The style resource identifier: {@value} .
    	 */
    	public static final int loading_dialog = 2131821333;
    	/**
    	 * The private constructor keeps this constant holder from being instantiated.
    	 */
    	private style() {
    	}
    }

    /**
     * Each int[] lists attribute ids in ascending order, and the matching _name offsets index into the
     * TypedArray returned for that array. An offset and its position in the array must agree, or
     * attributes get read into the wrong slot. For example, GradientTextView_gradient_text = 3 selects
     * 2130903460. 16843087 is the framework attribute listed as android:text, and its offset is 0.
     */
    public static final class styleable {

    	/**
    	 * Attributes that can be used with a GradientTextView.
    	 * @see #GradientTextView_gradient_bold
    	 * @see #GradientTextView_gradient_end_color
    	 * @see #GradientTextView_gradient_start_color
    	 * @see #GradientTextView_gradient_text
    	 */
    	public static final int[] GradientTextView = { 2130903457, 2130903458, 2130903459, 2130903460};

    	/**
    	 * <p>Offset of the gradient_bold attribute in {@link #GradientTextView}.
    	 */
    	public static final int GradientTextView_gradient_bold = 0;

    	/**
    	 * <p>Offset of the gradient_end_color attribute in {@link #GradientTextView}.
    	 */
    	public static final int GradientTextView_gradient_end_color = 1;

    	/**
    	 * <p>Offset of the gradient_start_color attribute in {@link #GradientTextView}.
    	 */
    	public static final int GradientTextView_gradient_start_color = 2;

    	/**
    	 * <p>Offset of the gradient_text attribute in {@link #GradientTextView}.
    	 */
    	public static final int GradientTextView_gradient_text = 3;

    	/**
    	 * Attributes that can be used with a NoPaddingTextView.
    	 * @see #NoPaddingTextView_textSize
    	 */
    	public static final int[] NoPaddingTextView = { 2130904012};

    	/**
    	 * <p>Offset of the textSize attribute in {@link #NoPaddingTextView}.
    	 */
    	public static final int NoPaddingTextView_textSize = 0;

    	/**
    	 * Attributes that can be used with a RequiredTextView.
    	 * @see #RequiredTextView_android_text
    	 * @see #RequiredTextView_prefix
    	 * @see #RequiredTextView_prefix_color
    	 */
    	public static final int[] RequiredTextView = { 16843087, 2130903779, 2130903783};

    	/**
    	 * <p>Offset of the android:text attribute in {@link #RequiredTextView}.
    	 */
    	public static final int RequiredTextView_android_text = 0;

    	/**
    	 * <p>Offset of the prefix attribute in {@link #RequiredTextView}.
    	 */
    	public static final int RequiredTextView_prefix = 1;

    	/**
    	 * <p>Offset of the prefix_color attribute in {@link #RequiredTextView}.
    	 */
    	public static final int RequiredTextView_prefix_color = 2;
    	/**
    	 * The private constructor keeps this constant holder from being instantiated.
    	 */
    	private styleable() {
    	}
    }
}

package lvcc.chargepile.cloud.framework;

/**
 * Holds the color resource ids. Many names include a hex code, but that is only a label; the color
 * actually shown comes from the resource, not from the name. The gaps between ids, for example
 * 2131034143 to 2131034149, are entries that have no field here. Because the values are inlined
 * constants, callers must be rebuilt whenever these ids change.
 */
public final class R$color {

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
	private R$color() {
	}
}

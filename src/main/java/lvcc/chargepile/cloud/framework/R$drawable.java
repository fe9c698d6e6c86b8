package lvcc.chargepile.cloud.framework;

/**
 * Holds the drawable resource ids, including one animation-list drawable. As with the other R
 * classes, the values are inlined wherever they are read.
 */
public final class R$drawable {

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
	private R$drawable() {
	}
}

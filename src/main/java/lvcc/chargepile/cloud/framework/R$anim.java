package lvcc.chargepile.cloud.framework;

/**
 * Holds the animation resource ids for this module's dialog enter and exit animations. The fields
 * are compile-time constants, so javac copies their values into every class that reads them. If an
 * id changes, those classes must be recompiled or they keep the old number. Ids follow the
 * standard Android package/type/entry layout: 2130772011 is 0x7F01002B, which is package 0x7F,
 * type 0x01 and entry 0x2B.
 */
public final class R$anim {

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
	private R$anim() {
	}
}

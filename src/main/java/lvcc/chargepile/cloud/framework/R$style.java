package lvcc.chargepile.cloud.framework;

/**
 * Holds the style resource ids for dialog themes and their window animations.
 */
public final class R$style {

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
	private R$style() {
	}
}

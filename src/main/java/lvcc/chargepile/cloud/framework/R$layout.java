package lvcc.chargepile.cloud.framework;

/**
 * Holds the layout resource ids that are used with inflation.
 */
public final class R$layout {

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
	private R$layout() {
	}
}

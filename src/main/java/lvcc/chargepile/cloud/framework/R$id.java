package lvcc.chargepile.cloud.framework;

/**
 * Holds the view and tag ids. click_debounce_action and click_time_stamp are id resources that
 * have no layout of their own here. An id is valid for findViewById only in a layout that declares
 * it.
 */
public final class R$id {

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
	private R$id() {
	}
}

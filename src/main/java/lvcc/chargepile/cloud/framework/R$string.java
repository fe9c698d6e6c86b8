package lvcc.chargepile.cloud.framework;

/**
 * Holds the string resource ids. The text itself is resolved at runtime and can differ by locale.
 */
public final class R$string {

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
	private R$string() {
	}
}

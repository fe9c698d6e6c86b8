package lvcc.chargepile.cloud.framework;

/**
 * Holds the custom attribute ids that the R$styleable arrays refer to. gradient_bold through
 * gradient_text have to keep the same values as the GradientTextView array, and prefix and
 * prefix_color the same values as the RequiredTextView array.
 */
public final class R$attr {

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
	private R$attr() {
	}
}

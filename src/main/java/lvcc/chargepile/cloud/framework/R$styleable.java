package lvcc.chargepile.cloud.framework;

/**
 * Each int[] lists attribute ids in ascending order, and the matching _name offsets index into the
 * TypedArray returned for that array. An offset and its position in the array must agree, or
 * attributes get read into the wrong slot. For example, GradientTextView_gradient_text = 3 selects
 * 2130903460. 16843087 is the framework attribute listed as android:text, and its offset is 0.
 */
public final class R$styleable {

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
	private R$styleable() {
	}
}

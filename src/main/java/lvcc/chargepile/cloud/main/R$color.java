package lvcc.chargepile.cloud.main;

/**
 * Holds color resource ids. Most names carry a hex code, but a constant's value is a resource id,
 * not a color. It has to be resolved through the app's resources before use; passing it straight
 * to a paint or text-color setter gives the wrong color.
 */
public final class R$color {
    public static final int color_151C26 = 2131034188;
    public static final int color_30BF62 = 2131034192;
    public static final int color_3499ff = 2131034194;
    public static final int color_3c9cff = 2131034195;
    public static final int color_515A66 = 2131034198;
    public static final int color_909193 = 2131034203;
    public static final int color_909499 = 2131034205;
    public static final int color_EDEDED = 2131034215;
    public static final int color_F7F8FA = 2131034218;
    public static final int color_FF3B30 = 2131034219;
    public static final int color_beebcd = 2131034225;
    public static final int color_cff1f3_alpha_80 = 2131034226;
    /**
     * This constant and color_EDEDED differ only in letter case, yet they are separate names with
     * separate ids. Java identifiers are case-sensitive, so the two cannot be swapped by mistake
     * without changing which resource is used.
     */
    public static final int color_ededed = 2131034231;
    public static final int color_ff303133 = 2131034239;
    public static final int color_ff30bf62 = 2131034240;
    public static final int color_ff3131 = 2131034241;
    public static final int color_ff4040 = 2131034242;
    public static final int login_bg_shadow_color = 2131034307;
    public static final int login_edit_tx_color = 2131034308;
    public static final int login_edit_tx_hide_color = 2131034309;
    public static final int login_send_code_normal = 2131034310;
    public static final int login_title_normal = 2131034311;
    public static final int login_title_press = 2131034312;
    public static final int main_tab_color_normal = 2131034313;
    public static final int main_tab_color_press = 2131034314;
    /**
     * The name suggests a state selector rather than a flat color. If so, it should be resolved as
     * a state list, not as one color.
     */
    public static final int nav_color_selector = 2131034400;
    public static final int text_color_515a66 = 2131034459;
    public static final int text_color_62676C = 2131034463;
    public static final int text_color_FF151C26 = 2131034482;
    public static final int text_color_tint_909399 = 2131034511;
    public static final int theme_color = 2131034516;

    /**
     * The class is never meant to be instantiated.
     */
    private R$color() {
    }
}

package lvcc.chargepile.cloud.main;

/**
 * Holds int ids for animation resources, one constant per resource. Values are static final
 * compile-time constants, so Java copies them into any class that reads them. If a value changes,
 * every reader must be recompiled, or it keeps the old number.
 */
public final class R$anim {
    public static final int dchlib_anim_alpha_out_long_time = 2130772005;
    public static final int dchlib_anim_empty = 2130772006;
    public static final int fade_in = 2130772040;
    public static final int fade_out = 2130772041;
    public static final int slide_down = 2130772063;
    public static final int slide_in_left = 2130772064;
    public static final int slide_in_right = 2130772065;
    public static final int slide_out_left = 2130772066;
    public static final int slide_out_right = 2130772067;

    /**
     * The private constructor stops instantiation. The class exists only to hold its constants.
     */
    private R$anim() {
    }
}

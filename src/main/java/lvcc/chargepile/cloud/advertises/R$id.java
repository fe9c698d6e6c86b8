package lvcc.chargepile.cloud.advertises;

/**
 * Generated resource ids. Values must match the packaged resource table, so do not edit them by
 * hand.
 */
public final class R$id {
    public static final int lv_dislike_custom = 2131231307;
    public static final int splash_container = 2131231613;
    public static final int splash_container_half_size = 2131231614;
    public static final int splash_half_size_image = 2131231615;
    public static final int splash_half_size_layout = 2131231616;
    public static final int tv_personalize_prompt = 2131231922;

    private R$id() {
    }
}

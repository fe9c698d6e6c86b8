package lvcc.chargepile.cloud.advertises;

/**
 * Generated layout ids that must match the packaged resources.
 */
public final class R$layout {
    public static final int activity_csj_splash = 2131427367;
    public static final int dlg_dislike_custom = 2131427473;

    private R$layout() {
    }
}

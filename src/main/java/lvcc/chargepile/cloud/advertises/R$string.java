package lvcc.chargepile.cloud.advertises;

/**
 * Generated string id that must match the packaged resources.
 */
public final class R$string {
    public static final int app_name = 2131755057;

    private R$string() {
    }
}

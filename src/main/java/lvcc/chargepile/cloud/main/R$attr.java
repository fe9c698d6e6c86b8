package lvcc.chargepile.cloud.main;

/**
 * Holds the id of a single attribute resource. Code can pass this id to look the attribute up on a
 * styled view.
 */
public final class R$attr {
    public static final int defaultTabIndex = 2130903328;

    /**
     * The class is never meant to be instantiated.
     */
    private R$attr() {
    }
}

package lvcc.chargepile.cloud.advertises;

/**
 * Generated xml resource ids that must match the packaged resources.
 */
public final class R$xml {
    public static final int file_paths = 2131951617;
    public static final int gdt_file_path = 2131951618;

    private R$xml() {
    }
}

package lvcc.chargepile.cloud.imageloader;

/**
 * Holds drawable resource ids as int constants; the private constructor keeps the class from being
 * instantiated.
 */
public final class R$drawable {
  public static final int default_place_bg = 0x7f0700b2;

  private R$drawable() {}
}

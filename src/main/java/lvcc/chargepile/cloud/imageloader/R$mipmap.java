package lvcc.chargepile.cloud.imageloader;

/**
 * Holds mipmap resource ids as int constants, and like R$drawable it cannot be instantiated.
 */
public final class R$mipmap {
  public static final int banner_place_holder = 0x7f0d0003;

  public static final int default_head = 0x7f0d002b;

  private R$mipmap() {}
}

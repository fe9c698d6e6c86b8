package lvcc.chargepile.cloud.envswitch;

/**
 * Drawable ids for the environment switch module, fixed at build time.
 */
public final class R$drawable {
  public static final int bg_env_button = 0x7f070073;

  public static final int bg_env_sheet = 0x7f070074;

  private R$drawable() {
  }
}

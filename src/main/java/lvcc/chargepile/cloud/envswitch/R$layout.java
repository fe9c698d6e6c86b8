package lvcc.chargepile.cloud.envswitch;

/**
 * Layout ids inflated or bound by the envswitch bindings.
 */
public final class R$layout {
  public static final int item_env_option = 0x7f0b00b1;

  public static final int sheet_custom_env_edit = 0x7f0b0127;

  public static final int sheet_env_switch_panel = 0x7f0b0128;

  private R$layout() {
  }
}

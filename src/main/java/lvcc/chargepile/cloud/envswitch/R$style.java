package lvcc.chargepile.cloud.envswitch;

/**
 * Style ids for the environment edit form's labels and inputs.
 */
public final class R$style {
  public static final int EnvEditInput = 0x7f1100ff;

  public static final int EnvEditLabel = 0x7f110100;

  private R$style() {
  }
}

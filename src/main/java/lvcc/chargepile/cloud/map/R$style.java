package lvcc.chargepile.cloud.map;

public final class R$style {
  private R$style() {}

  /**
   * Resource IDs for the light and dark bubble text styles and the cluster icon text style.
   */
  public static final int Bubble_TextAppearance_Dark = 0x7f1100ed;

  public static final int Bubble_TextAppearance_Light = 0x7f1100ee;

  public static final int ClusterIcon_TextAppearance = 0x7f1100f3;
}

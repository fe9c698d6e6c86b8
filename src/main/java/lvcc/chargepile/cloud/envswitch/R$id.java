package lvcc.chargepile.cloud.envswitch;

/**
 * View ids looked up by the envswitch bindings; each bind method reports a missing one by its
 * resource name.
 */
public final class R$id {
  public static final int btnAddCustom = 0x7f080079;

  public static final int btnCancel = 0x7f08007a;

  public static final int btnConfirm = 0x7f08007b;

  public static final int btnDelete = 0x7f08007c;

  public static final int btnEdit = 0x7f08007d;

  public static final int btnHideBall = 0x7f08007e;

  public static final int etAlipayId = 0x7f080131;

  public static final int etApiUrl = 0x7f080132;

  public static final int etFactoryApiUrl = 0x7f080133;

  public static final int etFactoryH5Url = 0x7f080134;

  public static final int etH5Url = 0x7f080135;

  public static final int etName = 0x7f080136;

  public static final int etOperateApiUrl = 0x7f080137;

  public static final int etWxAppId = 0x7f080138;

  public static final int etWxOriginId = 0x7f080139;

  public static final int listBuiltin = 0x7f0801f3;

  public static final int listCustom = 0x7f0801f4;

  public static final int tvCurrentApi = 0x7f080405;

  public static final int tvCurrentEnv = 0x7f080406;

  public static final int tvCustomEmpty = 0x7f080407;

  public static final int tvEnvName = 0x7f080409;

  public static final int tvEnvUrl = 0x7f08040a;

  public static final int tvFormTitle = 0x7f08040b;

  private R$id() {
  }
}

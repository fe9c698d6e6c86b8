package lvcc.chargepile.cloud.envswitch;

public final class R {

    /**
     * Drawable ids for the environment switch module, fixed at build time.
     */
    public static final class drawable {
      public static final int bg_env_button = 0x7f070073;

      public static final int bg_env_sheet = 0x7f070074;

      private drawable() {
      }
    }

    /**
     * View ids looked up by the envswitch bindings; each bind method reports a missing one by its
     * resource name.
     */
    public static final class id {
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

      private id() {
      }
    }

    /**
     * Layout ids inflated or bound by the envswitch bindings.
     */
    public static final class layout {
      public static final int item_env_option = 0x7f0b00b1;

      public static final int sheet_custom_env_edit = 0x7f0b0127;

      public static final int sheet_env_switch_panel = 0x7f0b0128;

      private layout() {
      }
    }

    /**
     * Style ids for the environment edit form's labels and inputs.
     */
    public static final class style {
      public static final int EnvEditInput = 0x7f1100ff;

      public static final int EnvEditLabel = 0x7f110100;

      private style() {
      }
    }
}

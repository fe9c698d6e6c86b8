package lvcc.chargepile.cloud.advertises;

public final class R {

    /**
     * Generated resource ids. Values must match the packaged resource table, so do not edit them by
     * hand.
     */
    public static final class id {
        public static final int lv_dislike_custom = 2131231307;
        public static final int splash_container = 2131231613;
        public static final int splash_container_half_size = 2131231614;
        public static final int splash_half_size_image = 2131231615;
        public static final int splash_half_size_layout = 2131231616;
        public static final int tv_personalize_prompt = 2131231922;

        private id() {
        }
    }

    /**
     * Generated layout ids that must match the packaged resources.
     */
    public static final class layout {
        public static final int activity_csj_splash = 2131427367;
        public static final int dlg_dislike_custom = 2131427473;

        private layout() {
        }
    }

    /**
     * Generated string id that must match the packaged resources.
     */
    public static final class string {
        public static final int app_name = 2131755057;

        private string() {
        }
    }

    /**
     * Generated xml resource ids that must match the packaged resources.
     */
    public static final class xml {
        public static final int file_paths = 2131951617;
        public static final int gdt_file_path = 2131951618;

        private xml() {
        }
    }
}

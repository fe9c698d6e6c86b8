package lvcc.chargepile.cloud.framework;

/**
 * Holds the mipmap image resource ids; the javadoc on each field calls them drawables. Their
 * values must match the compiled resource table.
 */
public final class R$mipmap {

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int bg_custom_charge_loading = 2131558404;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int bg_mine_head = 2131558410;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int bg_refresh_header1 = 2131558415;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int bg_refresh_header2 = 2131558416;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int bottom_logo = 2131558427;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int empty_img = 2131558461;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int ic_delete = 2131558489;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int ic_delete_gray = 2131558490;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int ic_lightning_loading = 2131558502;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int ic_lightning_loading_1 = 2131558503;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int ic_loading = 2131558504;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int ic_rotate_loading = 2131558512;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int ic_rotate_loading_1 = 2131558513;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int login_eye = 2131558577;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int login_eye_open = 2131558578;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int more_icon = 2131558619;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int more_icon_down = 2131558620;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int widget_toast_success = 2131558677;

    /**
     * The drawable resource identifier: {@value} .
     */
    public static final int widget_toast_warning = 2131558678;
    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$mipmap() {
    }
}

package lvcc.chargepile.cloud.main;

/**
 * Holds the ids of the two navigation menus. Each must be inflated into a view that expects a menu
 * resource.
 */
public final class R$menu {
    public static final int main_navigation = 2131492864;
    public static final int main_wash_navigation_menu = 2131492865;

    /**
     * The class is never meant to be instantiated.
     */
    private R$menu() {
    }
}

/*
 * Lists the four bottom tabs, each with a key and a display name. The all method returns a new
 * array on each call, in declaration order.
 */
package unnamed

enum class WashTab(var key: String, var menuName: String) {
    WASH_TAB_HOME("wash_tab_home", "首页"),
    WASH_TAB_BILL("wash_tab_bill", "财务账单"),
    WASH_TAB_SITE("wash_tab_site", "站点"),
    WASH_TAB_MINE("wash_tab_mine", "我的");

    companion object {
        fun all(): Array<WashTab> {
            return arrayOf(WASH_TAB_HOME,
                WASH_TAB_BILL,
                WASH_TAB_SITE,
                WASH_TAB_MINE)
        }
    }
}

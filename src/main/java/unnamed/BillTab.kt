/*
 * Its one entry copies WashTab's bill values, so any change there carries over.
 */
package unnamed

/**
 * 账单tab：key 与洗车主页导航数据中账单项的 key 一致
 */
enum class BillTab(val key: String, val menuName: String) {
    TAB_BILL(WashTab.WASH_TAB_BILL.key, WashTab.WASH_TAB_BILL.menuName);
}

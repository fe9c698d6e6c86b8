/*
 * Pairs each page constant with a string id and a Chinese page label; the ids are not contiguous.
 */
package unnamed

/**
 * Both properties are var, and each constant is one shared instance, so reassigning changes it
 * everywhere.
 */
enum class PageId(var pageId: String, var advTypeName: String) {
    HOME_PAGE_ID("1", "首页"),
    SEARCH_PAGE_ID (pageId = "3", "搜索页"),
    MESSAGE_CENTER_PAGE_ID(pageId = "4", "消息中心"),
    OPERATE_PAGE_ID(pageId = "5", "底部菜单-运营-运营中心"),
    SPLASHAD_PAGE_ID(pageId = "6", "启动页"),
    MAIN_ME_PAGE_ID(pageId = "18", "主页-我的"),
    WASH_HOME_PAGE_ID(pageId = "27", "洗车机-首页"),
    WASH_HOME_SEARCH_ID(pageId = "28", "洗车机-搜索页")
}

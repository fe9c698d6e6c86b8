/*
 * Enumerates event keys, each with a string code and a second descriptive string; callers read the
 * code through key, value or value(), and nothing below reads nextValue.
 */
package unnamed

enum class EventKey(
    var code: String,
    var nextValue: String
) {
    APP_HOME_UPDATE_STEP("app_home_step", "首页弹窗顺序"),
    TAB_MENU_SWITCH("tab_menu_switch", "TAB菜单切换"),
    LOAD_LOGIN_AUTO("loadLoginAuto", "加载自动登录权限接口,一天加载一次"),
    LOAD_ADV_SPLASH("load_adv_splash", "加载开屏广告"),
    LOAD_EXCEPTION_HANDLER("load_exception_handler", "数据加载异常"),
    WEB_DATA_BUS("web_data_bus", "webView 事件监听"),
    WEB_VIEW_FILE_CHOOSER_CANCEL("web_view_file_chooser_cancel", "选择文件的时候取消操作"),
    MESSAGE_AS_READ("message_as_read", "消息已读回调"),
    /**
     * These two codes are the digit strings "1" and "2", not snake_case names, so a reverse lookup
     * by code only works while no other entry reuses them.
     */
    WX_PAY("1", "微信支付"),
    ALIPAY_PAY("2", "支付宝支付"),
    NOTICE_DETAIL_BACK("notice_detail_back", "公告详情页面返回"),
    APP_LOAD_VERSION_UPDATE("app_load_version_update", "加载APP版本更新"),
    APP_LOGIN_AUTO_REFRESH("app_login_auto_refresh", "loginAuto权限数据刷新完成"),
    ACCOUNT_PERMISSION_REFRESHED("account_permission_refreshed", "当前会话权限缓存刷新完成"),
    H5_BACK_MAIN_PAGE("h5_back_main_page", "H5定向返回首页指令"),
    APP_GUIDE_SHOWING("app_guide_showing", "新手引导已实际展示"),
    BOTTOM_NAVIGATION_VISIBLE("bottom_navigation_visible", "底部导航显隐通知"),
    ;

    /** Callers name the event code key or value, as a property or a call. */
    val key: String get() = code
    /**
     * key, value and value() all return code. Both constructor fields are var on a shared enum
     * constant, so reassigning code at runtime changes what every caller sees for that constant.
     */
    val value: String get() = code
    fun value(): String = code
}

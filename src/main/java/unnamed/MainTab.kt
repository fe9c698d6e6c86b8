/*
 * Tab event keys. Each constant holds a code string, which callers compare against, and a private
 * label.
 */
package unnamed

/**
 * tab事件key
 */
enum class MainTab(code: String, desc: String) {

    /**
     * tab:home
     */
    TAB_HOME("tab_home ", "首页"),

    /**
     * tab:operate
     */
    TAB_OPERATE("tab_operate ", "运营"),

    /**
     * tab:bills
     */
    TAB_BILL("tab_bill ", "财务账单"),

    /**
     * tab:community
     */
    TAB_COMMUNITY("tab_community ", "小区"),

    /**
     * tab:me
     */
    TAB_ME("tab_me ", "我的"),

    /**
     * tab:operate:data
     */
    TAB_OPERATE_DATA("tab_operate_data ", "运营-数据");

    /**
     * Every code ends with a space, which code returns unchanged, so compared strings must
     * include it.
     */
    var code: String
    private var desc: String

    /** 与 code 相同，供按 value 取值的调用方 */
    val value: String get() = code

    init {
        // code is a var, and each enum constant exists once, so assigning it changes that tab's
        // key for the whole process.
        this.code = code
        this.desc = desc
    }

}

/*
 * Maps integer business codes to enum constants; findByValue returns null when no constant's value
 * matches.
 */
package unnamed

/**
 * <p>通用枚举类</p>
 */
enum class BusinessType(val value: Int) {
    /**
     * 充电业务类型
     */
    CHARGING(1),

    /**
     * 洗车业务类型
     */
    CAR_WASH(2);

    /**
     * 静态函数
     */
    companion object {
        fun findByValue(value:Int) = values().find { it.value == value }
    }
}

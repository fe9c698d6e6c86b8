/*
 * Update prompt levels, each pairing a numeric code with a description.
 */
package unnamed

enum class UpdateType(var type: Int, var description: String) {
    FORCE(1, "强制更新"),
    STRONG_TIP(2, "强提示更新"),
    WEAK_TIP(3, "弱提示更新"),
    MIN_FORCE(4, "强制更新-最低兼容版本"),
    NONE(5, "不提示");
}

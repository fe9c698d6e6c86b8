/*
 * Maps estate categories to integer codes and labels, with -1 meaning all.
 */
package unnamed

enum class EstateType(var type: Int, var desc: String) {
    TWO_WHEEL_ESTATE_TYPE(0, "二轮车"),
    CAR_ESTATE_TYPE(1, "汽车"),
    ALL_ESTATE_TYPE(-1, "全部");
}

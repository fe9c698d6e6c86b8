/*
 * Pairs each movement mode's integer code with its display label.
 */
package unnamed

enum class MoveType(val type: Int, val text: String) {
    MOVE_TYPE_AT_WILL(0,"贴边随意移动"),
    MOVE_TYPE_FIXED_UP_DOWN(1,"悬浮横幅，固定上下移动");
}

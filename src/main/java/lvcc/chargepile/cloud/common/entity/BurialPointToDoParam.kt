/*
 * Holds a list of to-do task ids and a condition type defaulting to "1".
 */
package lvcc.chargepile.cloud.common.entity

data class BurialPointToDoParam(
    val todoTaskIds: MutableList<String> = mutableListOf(),//待办事项id
    var type: String? = "1"//达成条件类型
)

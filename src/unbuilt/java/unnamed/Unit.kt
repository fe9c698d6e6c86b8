/*
 * Defines a singleton whose string form matches Kotlin's built-in Unit value.
 */
package unnamed

object Unit {
    override fun toString() = "kotlin.Unit"
}

/*
 * Lists four visibility levels, PUBLIC through PRIVATE, available since Kotlin 1.1.
 */
package unnamed

@SinceKotlin("1.1")
enum class Visibility {
    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE
}

/*
 * The codes are strings and are compared as they are with an item's jumpType text.
 */
package unnamed

/**
 * How a message or to-do item opens (its jumpType): a rich-text detail page, an in-app page or
 * an external link.
 */
enum class JumpType(val value: String) {
    RICH_TYPE("1"),
    INSIDE_TYPE("2"),
    EXTERNAL_TYPE("3")
}

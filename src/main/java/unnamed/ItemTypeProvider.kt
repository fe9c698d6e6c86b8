/*
 * Lets an adapter choose a row layout from the item itself rather than from its class.
 */
package unnamed

/**
 * A list item that tells a multi-type adapter which row layout it needs.
 */
interface ItemTypeProvider {
    val itemType: Int
}

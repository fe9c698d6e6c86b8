/*
 * Holds one mutable AppContext reference, which stays null until assigned.
 */
package unnamed

object InstanceHolder {
    var instance: AppContext? = null
}

/*
 * Gives a Cancellable of V its own name, adding no members.
 */
package unnamed

interface ReadOnlyValue<V> : Cancellable<V>

/*
 * Abstract source of a duration, which subclasses supply as a Long.
 */
package unnamed

internal abstract class TimeProvider {

    abstract fun getDuration(): Long

}

/*
 * Holds process-wide values in one object; only the atomic counter changes, through
 * incrementCounter.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

object GlobalState {
    @Volatile
    var currentValue: String = ""
        private set
    private val pendingItems = mutableListOf<Any>()
    private var counter = AtomicInteger()

    fun incrementCounter() {
        counter.getAndIncrement()
    }

}

/*
 * Lock-free queue that delegates to a chain of LockFreeQueueCore segments, the first with capacity
 * 8. When a segment reports it is frozen, each operation compare-and-sets _cur to cur.next() and
 * retries, so all threads move on to the newest segment.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
internal open class LockFreeQueue<E : Any>(singleConsumer: Boolean) {

    companion object {
        /**
         * The updater finds _cur by its field name, so renaming the field breaks it at runtime.
         */
        private val UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }

    @Volatile
    private var _cur: Any = LockFreeQueueCore<E>(8, singleConsumer) // Note: type is Any, not E!!!

    fun addLast(element: E): Boolean {
        while (true) {
            val cur = _cur as LockFreeQueueCore<E>
            // On result 0 the call returns true, on 2 it returns false, and on 1 it advances to
            // the next segment and loops.
            when (cur.addLast(element)) {
                0 -> return true
                2 -> return false
                // A failed compare-and-set means another thread already advanced, and the loop
                // rereads _cur either way.
                1 -> UPDATER.compareAndSet(this, cur, cur.next()) // move to next
            }
        }
    }


    fun close() {
        while (true) {
            val cur = _cur as LockFreeQueueCore<E>
            if (cur.close()) return
            UPDATER.compareAndSet(this, cur, cur.next())
        }
    }

    /**
     * The size is read from the current segment alone, a snapshot that concurrent calls can make
     * stale.
     */
    val size: Int get() = (_cur as LockFreeQueueCore<E>).size

    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeQueueCore<E>
            val result = cur.removeFirstOrNull()
            if (result !== LockFreeQueueCore.REMOVE_FROZEN) return result as E?
            UPDATER.compareAndSet(this, cur, cur.next())
        }
    }

}

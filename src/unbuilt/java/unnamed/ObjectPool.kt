/*
 * Slot pool whose array starts at 2 and doubles when full; allocate and the counting in release
 * run under the pool's monitor.
 */
package unnamed

import kotlin.coroutines.resume

abstract class ObjectPool<S : FlowDispatcher<*>> {
    var slots: Array<S?>? = null
    var size = 0

    var index = 0

    @Suppress("UNCHECKED_CAST")
    public fun allocate(): S = synchronized(this) {
        val slots = slots.let { slots ->
            when {
                slots == null -> createSlots(2).also { this.slots = it }
                // When size equals the array length, the array doubles, for example from 2 to 4,
                // and the new half is null.
                size >= slots.size -> slots.copyOf(2 * slots.size).also { this.slots = it }
                else -> slots
            }
        }
        var index = index
        while (true) {
            val slot = slots[index]
                ?: createSlot().also { slots[index] = it }
            // Wraps to 0 so the scan continues from the start; index keeps where a successful scan
            // stopped, so the next one begins after it.
            if (++index >= slots.size) index = 0
            if (slot.allocateLocked(this)) {
                this.index = index
                size++
                return slot
            }
        }
    }

    abstract fun createSlot(): S
    abstract fun createSlots(size: Int): Array<S?>

    fun release(slot: S) {
        var waiters = synchronized(this) { size--; if(size == 0) index = 0; slot.createContinuations(
            this
        ) }
        // The waiters are resumed outside the lock, so resumed code can call allocate without
        // holding this monitor.
        for (waiter in waiters) waiter?.resume(Unit)
    }
}

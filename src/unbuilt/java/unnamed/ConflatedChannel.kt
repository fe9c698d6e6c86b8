/*
 * Channel buffer that holds at most one element. A send either hands the element straight to a
 * waiting receiver or replaces the held value, and the replaced value goes to the
 * undelivered-element callback. conflatedValue holds that element or the EMPTY marker, and each
 * read or write of it goes through the shared lock. pollInternal takes and clears the value, and
 * cancelInternal empties it before the base cancellation runs.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {

    private val lock = ReentrantLock()

    protected var conflatedValue: Any? = EMPTY

    override fun enqueueReceive(receive: AbstractBufferedChannel<in E>): Boolean {
        lock.lock()
        try {
            return super.enqueueReceive(receive)
        } finally {
            lock.unlock()
        }
    }

    final override val isEmpty: Boolean get() {
        lock.lock()
        try {
            return conflatedValue === EMPTY
        } finally {
            lock.unlock()
        }
    }

    /**
     * Never full, since a new element overwrites the held one.
     */
    final override val isFullImpl: Boolean get() = false
    final override val isRendezvousImpl: Boolean get() = false
    final override val isUnlimitedImpl: Boolean get() = false

    override fun cancelInternal(wasClosed: Boolean) {
        lock.lock()
        // A callback exception is captured under the lock but thrown only after
        // super.cancelInternal, so cancellation completes first.
        val undeliveredException = try {
            updateValueAndGetUndelivered(EMPTY)
        } finally {
            lock.unlock()
        }

        super.cancelInternal(wasClosed)

        if (undeliveredException != null) throw undeliveredException
    }

    override fun pollInternal(): Any? {
        lock.lock()
        try {
            // 获取缓冲队列当前值
            val value = conflatedValue
            // 当前没有值
            if (value === EMPTY) {
                // 尝试获取关闭的通道
                return findClosedChannel ?: NULL_VALUE
            }
            // 清除已提取的消息
            conflatedValue = EMPTY
            return value
        } finally {
            lock.unlock()
        }
    }

    /**
     * 更新保存的值，返回回调旧值时产生的异常
     */
    fun updateValueAndGetUndelivered(element: Any?): UndeliveredElementException? {
        var undeliveredException: UndeliveredElementException? = null
        // 已有旧值时，执行未投递元素回调
        if (conflatedValue !== EMPTY) onUndeliveredElement?.let {
            // The cast holds because conflatedValue is not EMPTY here. A throwing callback is
            // returned rather than thrown, so the new value is still stored.
            undeliveredException = callUndeliveredElementCatchingException(it, conflatedValue as E)
        }

        // 保存新值
        conflatedValue = element

        return undeliveredException
    }

    override val bufferDebugString: String
        get() {
            lock.lock()
            try {
                return "(value=$conflatedValue)"
            } finally {
                lock.unlock()
            }
        }

    /**
     * Returns the close marker when closed, OFFER_SUCCESS when the element is stored, or the
     * waiter's getFailure value after a direct handoff.
     */
    override fun offerInternal(element: E): Any {
        // 等待中的接收方
        var receive: ChannelSendable<E>? = null
       // 业务加阻塞锁，处理数据
        lock.withLock {
            // 在合并之前检查关闭状况
            findClosedChannel?.let { return it }
            // 当前没有缓存的值
            if (conflatedValue === EMPTY) {
                // 循环取出等待中的接收方
                loop@ while (true) {
                    // Waiters are polled only when nothing is held. A waiter whose tryResume
                    // returns null is dropped, and the next one is tried.
                    receive = takeSendWaiter() ?: break@loop
                    // 已关闭则直接返回
                    if (receive is ClosedChannel<*>) return receive!!
                    val token = receive!!.tryResume(element, null)
                    if (token != null) {
                        if (ASSERTIONS_ENABLED && token !== RESUME_TOKEN) throw AssertionError()
                        // Leaves the lock so that complete runs outside it.
                        return@withLock
                    }
                }
            }
            // Any exception from the old value's callback is thrown only after the new value is
            // stored.
            updateValueAndGetUndelivered(element)?.let { throw it }
            return OFFER_SUCCESS
        }
        // receive is non-null here, because only the successful tryResume path exits withLock
        // normally.
        receive!!.complete(element)
        return receive!!.getFailure()
    }

}

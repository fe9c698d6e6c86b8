/*
 * Marker node for a closed channel, optionally holding a cause; it returns itself as both failure
 * and asReceive.
 */
package unnamed

import kotlin.jvm.JvmField

internal class ClosedChannel<E>(
    @JvmField val closeCause: Throwable?
) : SendNode(), SendChannelSide<E> {
    override fun complete(value: E) {}
    override val failure: ClosedChannel<E>
        get() = this

    /**
     * Both exceptions reuse the close cause when present, building a new "Channel was closed"
     * error only when it is null.
     */
    val sendException: Throwable
        get() = closeCause ?: ElementNotFoundException("Channel was closed")

    val receiveException: Throwable
        get() = closeCause ?: InvalidStateError("Channel was closed")

    override fun tryResume(value: E, otherOp: RemoveOp?): ResumeToken {
        return ResumeToken2.resumeToken
    }

    override fun completeResumeSend(failure: ClosedChannel<*>) {
        assert{false}
    }

    override val asReceive: ClosedChannel<E>
        get() = this

    override fun tryResumeReceive(otherOp: RemoveOp?): ResumeToken {
        return ResumeToken2.resumeToken
    }

    override fun resumeSend() {}

    override fun toString(): String = "Closed@${hexAddress(this)}[$closeCause]"

}

/*
 * Holds one queued send: the element and the sender's suspended continuation. A receiver takes the
 * value and wakes the sender in two steps, tryResumeSend then completeResume; a closed channel
 * resumes it with the receive exception instead.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlin.jvm.JvmField

/**
 * @property pollResult 存储的值
 * @property cont 挂起的续体
 * */
open class SendElement<E>(
    private val pollResult: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : SendNode() {
    override fun getValue(): E = pollResult

    override fun resumeWithException(closed: ClosedChannel<*>) =
        cont.resumeWithException(closed.receiveException)

    override fun tryResumeSend(otherOp: LinkedListNode.RemoveOp?): ResumeToken? {
        // A null result means the continuation was already cancelled or resumed, so this send
        // cannot be matched.
        val token = cont.tryResume(Unit, null) ?: return null
        assert { token === RESUME_TOKEN }
        return RESUME_TOKEN
    }

    override fun completeResume() = cont.completeResume(RESUME_TOKEN)
    override fun toString(): String = "$classSimpleName@$hexAddress(${getValue()})"
}

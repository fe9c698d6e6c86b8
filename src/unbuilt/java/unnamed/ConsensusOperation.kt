/*
 * The first decision published to _consensus by compare-and-set becomes final. perform either
 * computes a decision through prepare and decide or reuses the stored one, then calls complete
 * with it. updater is the atomic handle on _consensus.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * 一致性操作：第一个通过CAS写入的决策即为最终结果，之后的调用都返回该结果。
 */
@InternalCoroutinesApi
public abstract class ConsensusOperation<T : Any> : OpDescriptor() {
    @Volatile
    private var _consensus: Any = NO_DECISION

    companion object {
        @JvmField
        val updater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation::class.java, Any::class.java, "_consensus")
    }

    override fun getSelf(): ConsensusOperation<*> = this

    final override fun perform(affected: Any?): Any? {
        val decision = _consensus
        // Two racing callers may both run prepare, but decide returns the winning value to each,
        // so both complete with the same result.
        val update = if (decision === NO_DECISION) decide(prepare(affected as T)) else decision
        complete(affected as T, update)
        return update
    }

    abstract fun prepare(affected: T): Any?
    abstract fun complete(affected: T, failure: Any?)

    fun decide(decision: Any?): Any? {
        assert { decision !== NO_DECISION }
        val old = _consensus
        if (old !== NO_DECISION) return old // bail out if already decided
        val upd = decision
        // If the CAS fails, another caller has just decided, so rereading _consensus returns that
        // winner.
        return if (updater.compareAndSet(this, NO_DECISION, upd)) upd else _consensus
    }

    open fun getPriority(): Long {
        return 0L
    }
}

/*
 * One-shot gate: tryAcquire returns true on the first call only, because triggered then stays set.
 */
package unnamed

/**
 * 只能触发一次的开关
 */
class OnceGate {
    /**
     * 是否已经执行过
     */
    @JvmField
    var triggered = false

    /**
     * 若未触发则标记为已触发并返回 true；若已触发则返回 false
     */
    fun tryAcquire(): Boolean {
        if (triggered) return false
        triggered = true
        return true
    }
}

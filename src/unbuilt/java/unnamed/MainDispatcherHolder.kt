/*
 * Picks the Delay exposed as mainDispatcher. It is Dispatchers.Main only when the property is on
 * and Main is present and implements Delay, otherwise DefaultDelay.
 */
package unnamed

// 是否启用主线程延迟
private val delayEnabled = systemProp("kotlinx.coroutines.main.delay", false)

val mainDispatcher: Delay = createMainDispatcher()

private fun createMainDispatcher(): Delay {
    // 未启用主线程延迟，就直接返回默认的延迟器
    if (!delayEnabled) return DefaultDelay
    // 尝试先从主线程调度器中，获取延迟器的实现
    val mainDispatcher = Dispatchers.Main
    return if (!mainDispatcher.isMissing && mainDispatcher is Delay) mainDispatcher else DefaultDelay
}

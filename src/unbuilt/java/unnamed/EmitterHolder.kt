/*
 * Cast once, so emit can be called as a plain three-argument function that takes its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

//FlowCollector.emit 的函数引用
internal object EmitterHolder {
    @Suppress("UNCHECKED_CAST")
    val emitter = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}

/*
 * Adds a Flow extension that runs a suspend side action on each element, then re-emits it
 * unchanged through TransformCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 变换流，针对其中的数据执行行为但不改变流中的数据传递
 */
fun <T> Flow<T>.transform(transform: suspend (T) -> Unit): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@transform.collect(TransformCollector(collector, transform))
    }
}

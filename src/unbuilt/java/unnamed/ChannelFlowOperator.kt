package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 通道数据流
 *
 * @param T 被监听的[Flow]的类型
 * @param flow 被收集的流
 * */
class ChannelFlowOperator<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * 创建[ChannelFlow]
     * */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BaseChannelFlow<T> =
        ChannelFlowOperator(flow, context, capacity, onBufferOverflow)

    /**
     * 监听并通知给[FlowCollector]
     * */
    override suspend fun collectTo(collector: FlowCollector<T>) = flow.collect(collector)

}

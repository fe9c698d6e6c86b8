package unnamed

import kotlin.BuilderInference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 创建一个带缓冲通道的生产者协程，所有元素通过该通道以指定的capacity和onBufferOverflow配置进行传递。
 * 默认情况下，缓冲容量为0。
 *
 * 协程的上下文由当前作用域与所提供的`context`合并生成。
 *
 * @param context 上下文。
 * @param capacity 通道容量。
 * @param onBufferOverflow 配置缓冲区溢出行为的策略。
 * @param start 协程启动选项，默认为DEFAULT。
 * @param onCompletion 协程完成时的回调。
 */
public fun <E> CoroutineScope.channelFlow(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit,
): ReceiveChannel<E> {
    // 创建一个通道
    val channel = Channel<E>(capacity, onBufferOverflow)
    // 生成协程上下文
    val coroutineContext = newCoroutineContext(this, context)

    // 创建生产者协程
    val coroutine = ProducerCoroutine(coroutineContext, channel)
    // 设置协程完成时回调
    onCompletion?.let { coroutine.invokeOnCompletion(it) }

    // 开始协程
    coroutine.startCoroutineWith(start, coroutine, block)

    // The producer coroutine is itself the channel. onCompletion was attached before start, so it
    // runs even if block finishes at once.
    return coroutine
}

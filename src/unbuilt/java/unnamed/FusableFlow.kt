package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * Interface to allow flow operators to identify fusable sources
 * Internal
 */
@InternalCoroutinesApi
interface FusableFlow<T> : Flow<T> {

    /**
     * Fuses the preceding flow-related operators into the source flow based
     * on the given coroutine context, capacity and buffer overflow strategy
     *
     * @param context the context to apply
     * @param capacity the desired capacity to apply
     * @param onBufferOverflow BufferOverflow.SUSPEND by default
     */
    fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}

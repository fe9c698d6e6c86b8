/*
 * Runs cancellable countdowns as flows launched in the caller's scope, with callbacks on start, on
 * each tick and on completion. The emitting loop runs on Dispatchers.Default while the callbacks
 * run in the scope's own context, and the returned Job stops the countdown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object CountdownFlows {

    fun countdown(
        count: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            // Emits count+1 values, e.g. count 3 gives 3, 2, 1, 0, waiting a second after each,
            // including 0; a negative count emits nothing.
            for (i in count downTo 0) {
                emit(i)
                delay(1000L)
            }
        }
            .flowOn(Dispatchers.Default)
            .onStart { onStart?.invoke() }
            .onCompletion { if (it == null) onFinish?.invoke() }
            .onEach { onTick(it) }
            .launchIn(scope)
    }

    fun countdownWithInterval(
        count: Int,
        intervalMillis: Long,
        scope: CoroutineScope,
        onTick: ((Int) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            for (i in count downTo 0) {
                emit(i)
                delay(intervalMillis)
            }
        }
            .flowOn(Dispatchers.Default)
            .onStart { onStart?.invoke() }
            .onCompletion { if (it == null) onFinish?.invoke() }
            .onEach { onTick?.invoke(it) }
            .launchIn(scope)
    }
}

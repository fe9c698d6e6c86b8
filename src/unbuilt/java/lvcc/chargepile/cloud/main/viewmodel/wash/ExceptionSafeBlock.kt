/*
 * Runs a suspending block, logging ordinary exceptions under the view model's tag so they stop
 * here.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger2

suspend fun CoroutineScope.ExceptionSafeBlock(
    block: suspend () -> Unit,
    model: WashHomeViewModel
) {
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation must propagate so the coroutine can stop
        throw e
    } catch (e: Exception) {
        // Only the message is logged; the stack trace is dropped.
        Logger2.log("协程异常：${e.message}", tag = model.TAG)
    }
}

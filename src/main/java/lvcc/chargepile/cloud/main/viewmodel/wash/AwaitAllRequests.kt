/*
 * Waits for every deferred request; the first failure is rethrown immediately.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

suspend fun AwaitAllRequests(requests: List<Deferred<Unit>>): List<Unit> {
    return requests.awaitAll()
}

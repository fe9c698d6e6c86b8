package unnamed

import java.lang.reflect.Type
import lvcc.chargepile.cloud.network.response.BaseRequest

/**
 * A request for the parallel loaders: [alias] names the handler its result goes to.
 */
fun <T : Any> createRequest(alias: String, responseCall: suspend () -> T?): BaseRequest<T> =
    BaseRequest(alias, responseCall)

/**
 * Like [createRequest], for a cached entry; [type] is the type the cached response is read as.
 */
fun <T : Any> createCacheRequest(alias: String, responseCall: suspend () -> T?, type: Type): BaseRequest<T> =
    BaseRequest(alias, responseCall, type)

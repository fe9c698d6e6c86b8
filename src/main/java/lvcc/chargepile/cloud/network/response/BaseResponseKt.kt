/*
 * Chainable callbacks on DataState: each runs its action only when the receiver is the matching
 * state, then returns the receiver unchanged.
 */
@file:JvmName("BaseResponseKt")

package lvcc.chargepile.cloud.network.response

import lvcc.chargepile.cloud.network.error.ApiException

inline fun <reified T> DataState<T>.onSuccess(action: (T) -> Unit): DataState<T> {
    if (this is DataState.Success) {
        action(this.data)
    }
    return this
}

/**
 * Returns DataState<*>, so later calls in the chain no longer know the data type.
 */
inline fun DataState<*>.onError(action: (ApiException) -> Unit): DataState<*> {
    if (this is DataState.Error) {
        action(this.exception)
    }
    return this
}

inline fun DataState<*>.isLoading(action: () -> Unit): DataState<*> {
    if (this is DataState.Loading) {
        action()
    }
    return this
}

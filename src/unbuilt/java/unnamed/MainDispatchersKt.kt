/*
 * Turns a failure to build the main coroutine dispatcher into a MissingMainDispatcher that keeps
 * the cause and a hint, and lets callers detect that case through isMissing.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

private val assertionsEnabled: Boolean = true

/**
 * Because assertionsEnabled is declared true, this returns the MissingMainDispatcher instead of
 * throwing.
 */
internal fun createMissingDispatcher(cause: Throwable? = null, errorHint: String? = null): MissingMainDispatcher = if (assertionsEnabled) {
    MissingMainDispatcher(cause, errorHint)
} else {
    throw (cause ?: throwMissingDispatcher())
}

@InternalCoroutinesApi
val MainCoroutineDispatcher.isMissing: Boolean
    get() = this.delegate is MissingMainDispatcher

private fun throwMissingDispatcher(): Nothing = throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")

@InternalCoroutinesApi
internal fun MainDispatcherFactory.tryCreateDispatcher(factories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
    try {
        createDispatcher(factories)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, hintOnError())
    }

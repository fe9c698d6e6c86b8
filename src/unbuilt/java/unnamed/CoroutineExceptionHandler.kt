/*
 * Context element that handles coroutine exceptions, found in a CoroutineContext through its
 * companion key.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * 协程上下文中的异常处理器
 */
public interface CoroutineExceptionHandler : CoroutineContext.Element {
    public companion object ExceptionHandlerKey : CoroutineContext.Key<CoroutineExceptionHandler>

    /**
     * Makes Java callers see these as checked exceptions.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(context: CoroutineContext, exception: Throwable)
}

/*
 * Loads CoroutineExceptionHandler implementations with ServiceLoader the first time the object is
 * used. It then passes an uncaught coroutine exception to each handler and finally to the current
 * thread's uncaught exception handler.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

/**
 * 存放[CoroutineExceptionHandler]，为所有[CoroutineExceptionHandler]提供一个集中处理保存的
 * */
object CoroutineExceptionHandlers {

    /**
     * The list is empty when nothing is registered, and then only the thread handler is reached.
     */
    val exceptionHandlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(
            CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader
        ).iterator().asSequence().toList()

}
fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable): Unit =
    CoroutineExceptionHandlers.exceptionHandlers.forEach { handler ->
        runCatching {
            handler.handleException(context, exception)
        }.getOrElse {
            // A handler that throws is reported with its error attached, and the loop moves on to
            // the next handler.
            Thread.currentThread().let { t ->
                t.uncaughtExceptionHandler.uncaughtException(
                    t,
                    withSuppressed(exception, it)
                )
            }
            return@forEach
        }
    }.also {
        // This runs after every handler, even after failed ones, and a failure while attaching the
        // context does not stop the report.
        Thread.currentThread().let { t ->
            runCatching {
                // 附加上需要上下文，以便进行异常定位查找
                exception.addSuppressed(ExceptionContext(context))
            }

            t.uncaughtExceptionHandler.uncaughtException(t, exception)
        }
    }

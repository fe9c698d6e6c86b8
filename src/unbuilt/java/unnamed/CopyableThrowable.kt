/*
 * Self-bounded, so each implementation returns its own exception type rather than a plain
 * Throwable.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi

//可复制的异常接口。copyException()返回当前异常的副本，可能为null。
@ExperimentalCoroutinesApi
public interface CopyableThrowable<T> where T : Throwable, T : CopyableThrowable<T> {
    public fun copyException(): T?
}

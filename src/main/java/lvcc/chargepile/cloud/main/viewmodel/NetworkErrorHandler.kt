/*
 * Network error callback that ignores both strings, shows a fixed toast, then calls onRetry when
 * one was given.
 */
package lvcc.chargepile.cloud.main.viewmodel

import unnamed.ToastUtil

/**
 * 网络请求异常处理器，调用 onRetry 并播报提示
 */
class NetworkErrorHandler(private val onRetry: (() -> Unit)?) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        ToastUtil.show("网络异常，请稍后再试~")
        onRetry?.invoke()
    }
}

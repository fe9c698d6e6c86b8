/*
 * Passes the result to the view model callback stored under its alias, and logs an error when none
 * is registered.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResult
import unnamed.Logger2

/**
 * 结果分发逻辑：根据 alias 查找 callbacks 并执行回调
 */
suspend fun dispatchResult(
    vm: HomeViewModel, r: BaseResult<*>, tag: String
) {
    vm.callbacks[r.alias]?.invoke(r.result) ?: Logger2.error("${tag}未处理的请求别名: ${r.alias}")
}

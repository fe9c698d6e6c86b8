/*
 * onAfterCheck runs before every outcome that arrives, and a missing http service reports an error
 * without sending anything. An empty answer counts as an error and is never parsed.
 */
package unnamed

import com.xuexiang.xupdate.entity.UpdateError

/**
 * Stand-in for XUpdate's DefaultUpdateChecker (com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker,
 * not served by Maven here): asks the shared UpdateHttpService for the version JSON (POST, as
 * XUpdate does by default) and hands it to the update's parser. [onBeforeCheck] and
 * [onAfterCheck] bracket the request; a request that never answers never calls [onAfterCheck].
 */
open class VersionUpdateChecker {

    open fun onBeforeCheck() {
    }

    open fun onAfterCheck() {
    }

    open fun checkVersion(url: String, params: Map<String, Any>, updateProxy: VersionUpdater.Builder) {
        onBeforeCheck()
        val httpService = VersionUpdater.get().httpService
        if (httpService == null) {
            onAfterCheck()
            VersionUpdater.get().onError(UpdateError(UpdateError.CHECK_JSON_EMPTY, "no UpdateHttpService set"))
            return
        }
        val request = Runnable {
            httpService.asyncPost(url, params, object : UpdateHttpService.Callback {
                override fun onSuccess(result: String) {
                    onAfterCheck()
                    if (result.isEmpty()) {
                        VersionUpdater.get().onError(UpdateError(UpdateError.CHECK_JSON_EMPTY, "empty version json"))
                    } else {
                        updateProxy.parseJson(result)
                    }
                }

                override fun onError(throwable: Throwable) {
                    onAfterCheck()
                    VersionUpdater.get().onError(UpdateError(UpdateError.CHECK_JSON_EMPTY, throwable.message, throwable))
                }
            })
        }
        // The request is started on the builder's scheduler when one was given.
        updateProxy.scheduler?.scheduleDirect(request) ?: request.run()
    }
}

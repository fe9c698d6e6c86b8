/*
 * Fetches version info through the token-free API and reports, as a Kotlin Result, whether the
 * server offers a version newer than the installed app.
 */
package lvcc.chargepile.cloud.network.repository

import lvcc.chargepile.cloud.network.error.ApiException
import unnamed.ApiManager
import unnamed.AppActivityStack

class VersionUpdateRepository : BaseRepository() {

    suspend fun fetchVersionName(): Result<String> {
        val r = requestResponseWithCatch { ApiManager.notTokenApi.getVersion() }
        val data = r?.data
        // only a version newer than the installed one counts as success
        return if (r?.success == true && AppActivityStack.compareVersion(data?.newVersion) > 0) {
            Result.success(data?.newVersion ?: "")
        } else {
            // A missing response or a version that is not newer both fail here; code and error
            // fall back to empty strings when the response is absent.
            Result.failure(
                ApiException(
                    r?.code ?: "",
                    r?.error ?: ""
                )
            )
        }
    }

    /**
     * Returns whatever requestResponseData yields for the same call, with no version comparison.
     */
    suspend fun getVersion() = requestResponseData { ApiManager.notTokenApi.getVersion() }
}

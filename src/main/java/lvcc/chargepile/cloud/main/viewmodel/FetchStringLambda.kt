package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.BuryingPointApi

/**
 * Lambda helper for fetching a string response for the given uri.
 */
suspend fun fetchString(
    api: BuryingPointApi,
    uri: String
): BaseResponse<String>? = api.fetchString(uri)

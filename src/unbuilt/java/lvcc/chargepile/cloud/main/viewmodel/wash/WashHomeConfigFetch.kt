package lvcc.chargepile.cloud.main.viewmodel.wash

import unnamed.ApiManager
import lvcc.chargepile.cloud.network.response.BaseResponse

/** Load home config */
internal suspend fun fetchHomeConfig(): BaseResponse<String> =
        ApiManager.apiService.getHomeConfig()

package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.ApiHolder
import lvcc.chargepile.cloud.network.response.BaseResponse

/** Load home config */
internal suspend fun fetchHomeConfig(): BaseResponse<String> =
        ApiHolder.api.getApiService().getHomeConfig()

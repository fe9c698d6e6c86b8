package unnamed

import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * Gives Gson the full BaseResponse<UpdateVersionInfo> type that UpdateSuccessHandler.parseJson parses.
 */
class BaseResponseTypeToken : TypeToken<BaseResponse<out UpdateVersionInfo>?>()

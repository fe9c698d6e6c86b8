/*
 * Gson type token that captures BaseResponse wrapping a nullable UpdateVersionInfo, for generic
 * deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.network.response.BaseResponse

class BaseResponseUpdateType : TypeToken<BaseResponse<UpdateVersionInfo?>?>() {

}

/*
 * Gson type token for a nullable UpdateVersionInfo, for generic deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo

class UpdateVersionInfoType : TypeToken<UpdateVersionInfo?>() {

}

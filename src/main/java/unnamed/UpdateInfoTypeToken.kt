/*
 * Captures the UpdateVersionInfo type so Gson can deserialize into it.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo

class UpdateInfoTypeToken : TypeToken<UpdateVersionInfo>() {}

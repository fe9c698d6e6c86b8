/*
 * Subclasses Gson's TypeToken so the generic type LoginResponse<out LoginAutoEntity> stays
 * available at runtime.
 */
package lvcc.chargepile.cloud.network.interceptor

import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.LoginResponse

internal class LoginResponseTypeToken : TypeToken<LoginResponse<out LoginAutoEntity>>() {

}

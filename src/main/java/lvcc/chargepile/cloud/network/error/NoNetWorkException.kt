/*
 * An IOException tagged with an ERROR entry's numeric code and message.
 */
package lvcc.chargepile.cloud.network.error

import java.io.IOException

class NoNetWorkException(error: ERROR, e: Throwable? = null) : IOException(e) {
    var errCode: Int = error.code
    var errMsg: String = error.errMsg
}

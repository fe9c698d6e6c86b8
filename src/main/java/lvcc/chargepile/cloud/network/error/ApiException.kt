/*
 * Carries a string error code and message for a failed request. It is built either from an ERROR
 * entry, whose numeric code is turned into text, or from raw values. dataError defaults to an
 * empty string and toastMsg to null unless a constructor sets them.
 */
package lvcc.chargepile.cloud.network.error

open class ApiException : Exception {
    var errCode: String?
    var errMsg: String?
    var dataError: String? = ""
    /**
     *  不为空时，ExceptionHandler会以Toast提示该信息
     */
    var toastMsg: String? = null

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code.toString()
        errMsg = error.errMsg
    }

    constructor(error: ERROR, e: Throwable? = null, toastMsg: String? = null) : super(e) {
        errCode = error.code.toString()
        errMsg = error.errMsg
        this.toastMsg = toastMsg
    }

    constructor(errCode: String?, errMsg: String?, e: Throwable? = null) : super(e) {
        this.errCode = errCode
        this.errMsg = errMsg
    }

    constructor(errCode: String?, errMsg: String?, dataError: String, e: Throwable? = null) : super(e) {
        this.errCode = errCode
        this.errMsg = errMsg
        this.dataError = dataError
    }
}

/*
 * Builds javascript: URLs that call page-side callback functions, passing native data as one
 * single-quoted string argument. Each data value goes through jsString first, so its characters
 * cannot end the literal or the script.
 */
package unnamed

object JsBridgeScripts {
    private fun jsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            if (c < ' ' || c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>' ||
                c == '\u2028' || c == '\u2029'
            ) {
                sb.append("\\u%04x".format(c.code))
            } else {
                sb.append(c)
            }
        }
        return sb.toString()
    }

    fun paymentResultScript(json: String): String {
        return "javascript:callbackPaymentResult('${jsString(json)}')"
    }

    /**
     * func is inserted unescaped, so it must be a bare function name.
     */
    fun callbackScript(func: String): String {
        return "javascript:$func()"
    }

    fun localPositionScript(cityInfo: String): String {
        return "javascript:getLocalPosition('${jsString(cityInfo)}')"
    }

    fun uploadFileScript(file: String): String {
        return "javascript:getNativeUploadFile('${jsString(file)}')"
    }

    fun scanCodeScript(code: String): String {
        return "javascript:getScanCode('${jsString(code)}')"
    }
    fun clickFuncScript(): String {
        return "javascript:clickFunc('')"
    }
    fun dateTimeChangeScript(): String {
        return "javascript:handleChangeDateTime()"
    }

    fun pageShowScript(): String {
        return "javascript:pageShow()"
    }
}

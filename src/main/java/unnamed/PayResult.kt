/*
 * Wraps the raw Alipay result map, copying its fields once at construction.
 */
package unnamed

import org.json.JSONObject

/**
 * 支付宝支付结果：resultStatus 为 9000 时成功；parseCode 为 true 时从 result 的 JSON 中读出业务码 code。
 */
class PayResult(rawResult: Map<String?, String?>, parseCode: Boolean) {

    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]

    val resultCode: String? = if (parseCode) parseCode(result) else null

    private fun parseCode(result: String?): String? {
        if (result.isNullOrEmpty()) return null
        return try {
            val json = JSONObject(result)
            // The code is read from the first top-level value that is itself a JSON object,
            // falling back to the top level; a missing or empty code, a blank result or unparsable
            // JSON all give null.
            val response = json.keys().asSequence().map { json.opt(it) }.filterIsInstance<JSONObject>().firstOrNull()
            (response ?: json).optString("code").ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }
}

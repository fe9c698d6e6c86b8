/*
 * Copies the fields from the raw map at construction. authState is the text after the first '=' of
 * the result_code pair, or null when result is null or has no such pair.
 */
package unnamed

/**
 * 支付宝授权结果：resultStatus 为 9000 时成功，authState 取自 result 中的 result_code。
 */
class AuthResult(rawResult: Map<String?, String?>) {

    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]

    /** result 形如 "success=true&result_code=200&auth_code=xxx" */
    val authState: String? = result?.split("&")
        ?.firstOrNull { it.startsWith("result_code=") }
        ?.substringAfter("=")
}

package lvcc.chargepile.cloud.network.error

/**
 * Error codes with their messages. HTTP statuses keep their own numbers; the token codes are the
 * `code` the server puts in the JSON body when the token is no longer valid.
 */
enum class ERROR(val code: Int, val errMsg: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORD_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    UNKNOW_HOST(1007, "无法连接到服务器，请稍后重试"),
    REQUEST_CANCEL(1008, "请求已取消"),

    FORBIDDEN(403, "当前请求被拒绝"),
    NOT_FOUND(404, "请求的地址不存在"),
    REQUEST_TIMEOUT(408, "请求超时，请稍后重试"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "网关错误"),
    SERVICE_UNAVAILABLE(503, "服务器暂不可用"),
    GATEWAY_TIMEOUT(504, "网关超时"),

    TOKEN_INVALIDATION(4001, "登录失效，请重新登录"),
    TOKEN_INVALIDATION_TIMEOUT(4002, "登录已过期，请重新登录"),
    TOKEN_INVALIDATION_FAIL(4003, "登录校验失败，请重新登录");
}

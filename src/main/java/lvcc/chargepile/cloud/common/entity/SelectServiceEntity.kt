/*
 * Immutable value pairing a service name with its base URLs and optional platform identifiers.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Nullable fields default to an empty string rather than null.
 */
data class SelectServiceEntity(
    val serviceName: String,
    val baseUrl: String,
    val baseH5Url: String,
    val factoryH5Url:String?="",
    val factoryApiUrl:String?="",
    val operateApiUrl:String?="",
    val wxAppId:String?="",
    val wxOriginId:String?="",
    val alipayMinProGramId:String?=""
)

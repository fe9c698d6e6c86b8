/*
 * Holds counts of phone entries added and skipped; either count may be null.
 */
package lvcc.chargepile.cloud.common.entity

data class AddPhoneResultWithTianRun(
    val successCount: Int?,//添加成功
    val skipCount: Int?//跳过
)

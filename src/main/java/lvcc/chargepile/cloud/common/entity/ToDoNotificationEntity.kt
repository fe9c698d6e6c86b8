/*
 * Holds nullable to-do counts and flags; only invoiceRecordCount can be reassigned after
 * construction.
 */
package lvcc.chargepile.cloud.common.entity

data class ToDoNotificationEntity(
    val isPop: Boolean?,
    val companyQualificationFlag: Boolean?,
    var invoiceRecordCount: Int?,
    val complaintFeedbackCount: Int?,
    val balanceRefundExamineRecordCount: Int?
)

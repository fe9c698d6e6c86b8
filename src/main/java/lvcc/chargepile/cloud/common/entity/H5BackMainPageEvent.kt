/*
 * Bundles a business type, a user id and a session version, all non-null, unlike the other
 * entities here.
 */
package lvcc.chargepile.cloud.common.entity

import unnamed.BusinessType

data class H5BackMainPageEvent(
    val business: BusinessType,
    val userId: String,
    val sessionVersion: Long
)

/*
 * Stores each user's home business choice in KeyValueStore under keys that end in the user id,
 * with a pending entry and a default entry kept apart. resolveBusiness turns the account's
 * BillBusinessType and an optional stored int into a BusinessType. storeLoginDefault fills the
 * default entry at login, and loadDefaultBusiness reads it back through the same mapping. Each
 * method that builds a key returns early or skips the read when the user id is blank.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.LoginAutoEntity

object EventTracker {

    /**
     * True only for a logged-in user whose account type is CHARGE_WASH, the one type where a
     * stored default decides the business.
     */
    fun needsBusinessChoice(): Boolean {
        val lm = LoginManager
        return !lm.getUserId2().isBlank()
            && lm.getUserBusinessType() == BillBusinessType.USER_BUSINESS_CHARGE_WASH
    }

    fun loadPendingBusiness(): BusinessType? {
        val userId = LoginManager.getUserId2()
        if (userId.isBlank()) return null
        return KeyValueStore.getInt(
            "pending_home_business_$userId"
        )?.let { BusinessType.findByValue(it) }
    }

    fun savePendingBusiness(business: BusinessType) {
        val userId = LoginManager.getUserId2()
        if (userId.isBlank()) return
        KeyValueStore.putInt(
            "pending_home_business_$userId",
            business.value
        )
    }

    fun loadDefaultBusiness(): BusinessType {
        val lm = LoginManager
        val userId = lm.getUserId2()
        val default = if (userId.isBlank()) null
        else KeyValueStore.getInt(
            "home_default_business_$userId"
        )
        // For a charge-only or wash-only account the stored value is ignored.
        return resolveBusiness(lm.getUserBusinessType(), default)
    }

    /**
     * Writes nothing unless needsBusinessChoice holds, so charge-only or wash-only users never get
     * a default saved here.
     */
    fun saveDefaultBusiness(business: BusinessType) {
        if (!needsBusinessChoice()) return
        KeyValueStore.putInt(
            "home_default_business_" + LoginManager.getUserId2(),
            business.value
        )
    }

    /**
     * Deletes the pending entry, and the id defaults to the current user.
     */
    fun savePendingHome(userId: String = LoginManager.getUserId2()) {
        if (userId.isBlank()) return
        KeyValueStore.remove(
            "pending_home_business_$userId"
        )
    }

    /**
     * Because this when has no else branch, it covers every BillBusinessType. Example: CHARGE_WASH
     * with a null defaultValue gives CHARGING.
     */
    fun resolveBusiness(supportedBusiness: BillBusinessType, defaultValue: Int?): BusinessType {
        return when (supportedBusiness) {
            BillBusinessType.USER_BUSINESS_CHARGE -> BusinessType.CHARGING
            BillBusinessType.USER_BUSINESS_WASH -> BusinessType.CAR_WASH
            BillBusinessType.USER_BUSINESS_CHARGE_WASH -> defaultValue?.let { BusinessType.findByValue(
                it
            ) } ?: BusinessType.CHARGING
        }
    }

    fun storeLoginDefault(loginInfo: LoginAutoEntity) {
        val userId = loginInfo.userId
        if (userId == null || userId.isBlank()) return
        // A null platformFlag counts as a charge-only account, so CHARGING is stored whatever
        // defaultPlatFormTag holds.
        val saved = loginInfo.platformFlag?.let { BillBusinessType.fromCode(it) }
            ?: BillBusinessType.USER_BUSINESS_CHARGE
        val resolved = resolveBusiness(saved, loginInfo.defaultPlatFormTag)
        KeyValueStore.putInt(
            "home_default_business_$userId",
            resolved.value
        )
    }
}

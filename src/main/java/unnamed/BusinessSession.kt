/*
 * Falls back to CHARGING both when nothing is stored and when the stored number matches no
 * BusinessType, so the result is never null.
 */
package unnamed

/**
 * The business the user was in last time, as AppMenuConfig.setBusiness stored it under
 * "currentBusiness"; charging when none was stored.
 */
object BusinessSession {

    fun getBusiness(): BusinessType {
        val stored = KeyValueStore.getInt("currentBusiness") ?: return BusinessType.CHARGING
        return BusinessType.findByValue(stored) ?: BusinessType.CHARGING
    }
}

/*
 * Stores one JSON record per user in KeyValueStore, under a key built from the user id.
 * markUpgradePromptShown reads or creates that record and rewrites it with today as the last-shown
 * day. shownOn(today) then tells whether the prompt was already shown that day.
 */
package unnamed

import com.google.gson.Gson

/**
 * Keeps, per user, the record of the "bill upgraded" prompt on the device: when it was first
 * offered and on which day it was last shown, so the prompt appears at most once a day.
 */
class BillApiService {

    data class UpgradePromptRecord(
        val userId: String,
        /** Day (start of day, millis) the record was created. */
        val createdDay: Long,
        /** Day the prompt was last shown, or null if never. */
        val lastShownDay: Long?
    ) {
        /**
         * Compares for exact equality, so day values must use the same start-of-day millis that
         * the record was written with.
         */
        fun shownOn(day: Long): Boolean = lastShownDay == day
    }

    private val gson = Gson()

    private fun key(userId: String) = "bill_upgrade_prompt_$userId"

    fun getOrCreateUpgradePrompt(userId: String, today: Long): UpgradePromptRecord {
        val stored = KeyValueStore.store.getString(key(userId))
            ?.let { gson.fromJson(it, UpgradePromptRecord::class.java) }
        // An existing record is returned unchanged; today is used only when a new record is
        // created.
        if (stored != null) return stored
        val record = UpgradePromptRecord(userId, today, null)
        KeyValueStore.store.putString(key(userId), gson.toJson(record))
        return record
    }

    fun markUpgradePromptShown(userId: String, today: Long) {
        val record = getOrCreateUpgradePrompt(userId, today).copy(lastShownDay = today)
        KeyValueStore.store.putString(key(userId), gson.toJson(record))
    }
}

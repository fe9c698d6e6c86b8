/*
 * Looks up a page id for a screen class name from a fixed table, and cleans event text before it
 * is reported.
 */
package unnamed

/**
 * Holds only read-only lookups, so it keeps no state between calls.
 */
object ActionTextSanitizer {
    /**
     * Many names map to "", so callers get the same result for these names as for a name not
     * listed.
     */
    private val pageIds = hashMapOf(
        "AdvSearchActivity" to "1177",
        "AllAppActivity" to "",
        "ConfirmScanLoginActivity" to "",
        "DeviceInputActivity" to "",
        "MainActivity" to "",
        "MessageCenterActivity" to "1175",
        "MessageCenterSettingActivity" to "",
        "MessageListActActivity" to "1178",
        "MessageListBillActivity" to "",
        "MessageListOrderActivity" to "",
        "MessageListSysActivity" to "",
        "ModifyPwdActivity" to "",
        "ModifyUserNameActivity" to "",
        "ResetPwdActivity" to "",
        "SettingActivity" to "1161",
        "SplashAdActivity" to "",
        "ChargeWebActivity" to "",
        "BillFragment" to "1003",
        "CommunityFragment" to "1002",
        "HomeFragment" to "1001",
        "MeFragment" to "1007",
        "OperateCenterFragment" to "",
        "OperateFragment" to ""
    )


    /**
     * Returns "" for null, empty or unknown names; for example "HomeFragment" gives "1001" and
     * "Foo" gives "".
     */
    fun getPageId(classString: String?): String {
        return if (classString.isNullOrEmpty()) "" else pageIds[classString] ?: ""
    }

    /**
     * Event text as it is reported: control characters removed and the ends trimmed; null stays
     * null.
     */
    fun sanitize(text: String?): String? = text?.replace(Regex("\\p{Cntrl}"), "")?.trim()

}

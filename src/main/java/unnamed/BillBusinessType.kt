/*
 * fromCode scans the values for a matching code, so 3 gives USER_BUSINESS_CHARGE_WASH and an
 * unknown code gives null. urlSuffix starts with '&', so it must follow a URL that already has a
 * query part.
 */
package unnamed

/**
 * Businesses an account runs, as the server's platformFlag code: charging, car wash, or both.
 * The codes match BusinessType (CHARGING 1, CAR_WASH 2).
 */
enum class BillBusinessType(val code: Int) {
    USER_BUSINESS_CHARGE(1),
    USER_BUSINESS_WASH(2),
    USER_BUSINESS_CHARGE_WASH(3);

    /**
     * Query part naming this business, appended to H5 bill list URLs.
     */
    fun urlSuffix(): String = "&platformFlag=$code"

    companion object {
        /**
         * Null for an unknown code.
         */
        fun fromCode(code: Int): BillBusinessType? = values().find { it.code == code }
    }
}

package unnamed

/**
 * Compares the account's business before and after a permission refresh.
 */
object PermissionChangeDetector {

    /**
     * The business the account moved to, or null when it did not change.
     */
    fun detectChange(before: BillBusinessType, after: BillBusinessType): BillBusinessType? =
        if (before == after) null else after
}

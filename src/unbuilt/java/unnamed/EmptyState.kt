package unnamed

/**
 * 空状态标记.
 *
 * @param isActive `true` 若是 `Empty.Active`, `false` 若是 `Empty.New`.
*/
class EmptyState(
    private val isActive: Boolean
) : Job2 {
    
    override fun isActive(): Boolean = isActive
    
    /**
     * An empty state never holds a job list, so this is always null.
     */
    override fun getList(): JobList? = null
    
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}

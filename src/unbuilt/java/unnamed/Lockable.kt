package unnamed

/**
 * 表示资源支持互斥访问的接口。
 */
interface Lockable {
    /**
     * 尝试获取对资源的独占访问权。
     *
     * @param owner 锁的持有者标识；
     * @return [Boolean] 表示是否成功获取锁。
     */
    fun tryLock(owner: Any? = null): Boolean

    /**
     * 释放指定持有者的资源锁。
     * @param owner 锁的持有者标识。
     */
    fun unlock(owner: Any? = null)
}

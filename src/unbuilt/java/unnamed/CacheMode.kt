package unnamed

/**
 * 元素缓存模式。
 */
enum class CacheMode   {
    /** 一种性能优化的键值对数据结构，比传统的 HashMap 在内存使用上更高效。
     */
    SPARSE_ARRAY,

    /** 用键值对去存储数据 */
    HASH_MAP,

    /** 不缓存 */
    NO_CACHE;

    /**
     * HASH_MAP is the default; changing it changes every caller that relies on Default.
     */
    companion object{
        val Default = HASH_MAP;
    }
}

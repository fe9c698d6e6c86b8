package unnamed

/**
 * 场景某一天的收集次数。
 */
data class DailyCount(val date: String?, val count: Int)

package unnamed

internal val REMOVED_TASK: MarkerToken = MarkerToken("REMOVED_TASK")
internal val CLOSED_EMPTY = MarkerToken("CLOSED_EMPTY")

/**
 * Converts an amount of milliseconds to nanoseconds,
 * returns 0 for non-positive values and
 * [Long.MAX_VALUE] if the multiplication overflows.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun toNanos(timeMillis: Long): Long =
    when {
        timeMillis <= 0L -> 0L
        // Results saturate at Long.MAX_VALUE from here; larger inputs would overflow the
        // multiplication.
        timeMillis >= 9223372036854L -> Long.MAX_VALUE
        else -> timeMillis * 1000000L
    }

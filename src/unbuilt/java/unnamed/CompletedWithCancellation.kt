/*
 * Pairs a completion result with the callback to run on cancellation, and compares and hashes
 * instances by both fields.
 */
package unnamed

class CompletedWithCancellation(
    @JvmField
    val result: Any?,
    @JvmField
    val onCancellation: (cause: Throwable) -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedWithCancellation) return false

        if (result != other.result) return false
        if (onCancellation != other.onCancellation) return false

        return true
    }

    override fun hashCode(): Int {
        // A null result hashes as 0; the callback's hash is then mixed in with the multiplier 31.
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + onCancellation.hashCode()
        return result1
    }

    override fun toString(): String = "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}

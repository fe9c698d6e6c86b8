package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

internal class GrowableAtomicArray<T>(
    initialLength: Int
) {
    @Volatile
    private var array = AtomicReferenceArray<T?>(initialLength)
    val size: Int get() = array.length()

    /**
     * Gets the element at the specified [index] in the array.
     *
     * @param index The index of the element to be retrieved.
     * @return The element at the given index, or null if it does not exist.
     */
    operator fun get(index: Int) = array.let { a ->
        if (index < a.length()) a[index] else null
    }

    /**
     * Stores [value] at [index], growing the array to at least twice its length
     * when [index] lies beyond its end.
     */
    operator fun set(index: Int, value: T?) {
        val array = this.array
        val length = array.length()
        if (index < length) {
            array[index] = value
            return
        }
        // Growth at least doubles: length 4 and index 5 give max(6, 8) = 8.
        val newSize = MathUtils.coerceAtLeast(index + 1, length * 2)
        val newArray = AtomicReferenceArray<T?>(newSize)
        // The copy and swap are not atomic, so a write to the old array during growth can be lost.
        for (i in 0 until length) {
            newArray[i] = array[i]
        }
        newArray[index] = value
        this.array = newArray
    }
}

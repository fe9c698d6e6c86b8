package unnamed

/**
 * The iterator can be consumed only once, so the sequence is wrapped to allow a single iteration.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()

/**
 * Returns a sequence which invokes the function to calculate the next value on each iteration until the function returns `null`.
 *
 * The returned sequence is constrained to be iterated only once.
 */
 fun <T: Any> generateSequence(nextFunction: () -> T?): Sequence<T> =
    GeneratorSequence(nextFunction, { nextFunction() }).constrainOnce()

/**
 * Returns a sequence defined by the starting value [seed] and the function [nextFunction], which is invoked to calculate
 * the next value based on the previous one on each iteration.
 *
 * The sequence produces values until it encounters first `null` value.
 * If [seed] is `null`, an empty sequence is produced.
 *
 * The sequence can be iterated multiple times, each time starting with [seed].
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@kotlin.internal.LowPriorityInOverloadResolution
 fun <T: Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
    seed?.let { GeneratorSequence({ seed } , nextFunction) } ?: EmptySequence

/**
 * Creates a wrapper for this sequence that can be iterated only once.
 */
 fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    // A sequence that is already constrained is returned as it is, so wrappers are never nested.
    return if (this is ConstrainedOnceSequence<T>) this else ConstrainedOnceSequence(this)
}

// Concatenates sequences given in [sequence] into one sequence
 fun <T> Sequence<Sequence<T>>.flatten(): Sequence<T> {
    return flatMapInternal(this) { it.iterator() }
}

/**
 * flatMap implementation that is aware of [TransformingSequence].
 */
private fun <T, R> flatMapInternal(source: Sequence<T>, iterator: (T) -> Iterator<R>): Sequence<R> {
    // When the source is a TransformingSequence, it flattens itself, so its mapping and the inner
    // iteration happen in one pass.
    return if (source is TransformingSequence<*, T>) {
        source.flatten(iterator)
    } else {
        // Otherwise the elements pass through unchanged and each one is opened with the given
        // iterator function.
        FlatteningSequence(source, { it }, iterator)
    }
}

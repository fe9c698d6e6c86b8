/*
 * One-argument callable that is also a ValueProvider of its result type.
 */
package unnamed

interface UnaryFunction<P1, R> : ValueProvider<R> {
    operator fun invoke(p1: P1): R
}

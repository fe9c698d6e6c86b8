/*
 * Types a four-argument callable returning R, invokable with plain call syntax.
 */
package unnamed

interface QuadFunction<T1, T2, T3, T4, R> : Function<R> {
    operator fun invoke(t1: T1, t2: T2, t3: T3, t4: T4): R
}

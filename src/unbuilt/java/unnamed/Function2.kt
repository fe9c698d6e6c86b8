/*
 * Two-argument callable that is also a ProcessResult of its return type.
 */
package unnamed

interface Function2<P1, P2, R> : ProcessResult<R>{
    operator fun invoke(p1: P1, p2: P2): R
}

/*
 * Declares a three-argument invocable type that also extends ProcessResult of its result type.
 */
package unnamed

public interface ThreeArgFunction<P1, P2, P3, R> : ProcessResult<R> {
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}

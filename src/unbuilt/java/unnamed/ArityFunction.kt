package unnamed

/**
 * A ProcessResult that also reports how many parameters it takes.
 */
interface ArityFunction<T> : ProcessResult<T> {

    /**
     * Number of parameters the function takes.
     */
    val arity: Int
}

package unnamed

import java.io.Serializable

data class FirstSecondPair<out A, out B> constructor(
    /**
     * The first element of the pair.
     */
    val first: A,
    /**
     * The second element of the pair.
     */
    val second: B,
) : Serializable {

    /**
    Returns a string representation of the object.
     */
    override fun toString(): String = "($first, $second)"
}

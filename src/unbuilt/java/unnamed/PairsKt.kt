/*
 * Infix builder: a pairOf b yields FirstSecondPair(a, b).
 */
package unnamed

infix fun <A, B> A.pairOf(that: B): FirstSecondPair<A, B> {
    return FirstSecondPair(this, that)
}

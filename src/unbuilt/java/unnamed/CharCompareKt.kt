/*
 * Chars match when they are equal or, ignoring case, when their uppercase or lowercased-uppercase
 * forms match.
 */
package unnamed

public fun Char.equalsChar(other: Char, ignoreCase: Boolean): Boolean = this == other ||
        if (ignoreCase)
            this.uppercaseChar() == other.uppercaseChar() || this.uppercaseChar().lowercaseChar() == other.uppercaseChar().lowercaseChar()
        else false

/*
 * Every helper accepts null: strip and cleanUp return null for it, while contains and isNotBlank
 * return false.
 */
package unnamed

/**
 * Null-safe string checks and cleaning used on urls and form text.
 */
object StringUtils {

    /**
     * Leading and trailing whitespace removed; null stays null.
     */
    fun strip(text: CharSequence?): String? = text?.trim()?.toString()

    /**
     * Every whitespace character removed, e.g. line breaks pasted into a url.
     */
    fun cleanUp(text: CharSequence?): String? = text?.toString()?.replace(Regex("\\s"), "")

    /**
     * False when either side is null; an empty search string is found in any non-null text.
     */
    fun contains(text: CharSequence?, search: CharSequence?): Boolean {
        return text != null && search != null && text.contains(search)
    }

    /**
     * Null, empty and whitespace-only text all give false.
     */
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()
}

/*
 * Every overload ends in format(Date, pattern), which builds a new SimpleDateFormat on each call
 * instead of keeping one. The many formatX names are aliases for the same millis-to-text path.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text helpers over SimpleDateFormat in the default time zone. Null input gives "".
 */
object DateUtils {

    private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val DATE_PATTERN = "yyyy-MM-dd"

    fun format(date: Date?, pattern: String): String {
        // Locale.getDefault shapes digits and month names, so the output depends on the device
        // locale.
        return if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    fun format(millis: Long?, pattern: String): String = format(millis?.let { Date(it) }, pattern)

    fun formatNow(pattern: String): String = format(System.currentTimeMillis(), pattern)

    fun formatMillis(millis: Long?, pattern: String): String = format(millis, pattern)

    fun formatTime(millis: Long?, pattern: String): String = format(millis, pattern)

    fun formatDateTime(millis: Long?, pattern: String): String = format(millis, pattern)

    fun formatDate(date: Date?, format: String): String = format(date, format)

    fun formatDate(dateTimeStr: Long?, format: String): String = format(dateTimeStr, format)

    /**
     * Millisecond text or "yyyy-MM-dd HH:mm:ss" text, shown in [format]; unparsable text is
     * returned as it is.
     */
    fun formatDate(dateTimeStr: String?, format: String): String {
        if (dateTimeStr.isNullOrEmpty()) return ""
        // Text made only of digits is taken as epoch millis first; any other text goes to parse
        // with the default date-time pattern.
        val date = dateTimeStr.toLongOrNull()?.let { Date(it) } ?: parse(dateTimeStr)
        // Text that fails both, such as "abc", comes back as it was given.
        return if (date == null) dateTimeStr else format(date, format)
    }

    /**
     * Today in [format]; an empty pattern means "yyyy-MM-dd".
     */
    fun formatDate(format: String): String = formatNow(format.ifEmpty { DATE_PATTERN })

    fun nowString(): String = formatNow(DATE_TIME_PATTERN)

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" (or [pattern]) text; null when it does not match.
     */
    fun parse(text: String, pattern: String = DATE_TIME_PATTERN): Date? {
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}

/*
 * Two-value enum for marking a day as today or yesterday.
 */
package unnamed

enum class RelativeDay {
    TODAY, YESTERDAY
}

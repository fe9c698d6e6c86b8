/*
 * Lists three levels a message can be given: warning, error and hidden.
 */
package unnamed

enum class MessageLevel {
    WARNING,
    ERROR,
    HIDDEN;
}

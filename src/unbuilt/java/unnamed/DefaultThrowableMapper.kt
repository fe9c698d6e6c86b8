/*
 * Open subclass of SequencesKt that adds no members of its own.
 */
package unnamed

open class DefaultThrowableMapper :
     SequencesKt() {
}

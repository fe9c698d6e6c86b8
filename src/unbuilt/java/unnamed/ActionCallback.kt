/*
 * Contract pairing a count with a single action callback.
 */
package unnamed

interface ActionCallback {

    val count: Int

    fun onAction()
}

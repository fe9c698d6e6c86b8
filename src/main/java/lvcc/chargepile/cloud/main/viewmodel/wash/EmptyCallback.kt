/*
 * A shared two-string callback that ignores both arguments and does nothing.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

object EmptyCallback : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        // do nothing
    }
}

package lvcc.chargepile.cloud.main.viewmodel.wash

/** Failure callback that reports `false` to [callback]. */
internal class WashHomeP2FalseCallback(
    private val callback: (Boolean) -> Unit
) : (String?, String?) -> Unit {
    /**
     * Both arguments are ignored; any failure maps to false.
     */
    override fun invoke(code: String?, msg: String?) {
        callback(false)
    }
}

package lvcc.chargepile.cloud.main.viewmodel.wash

/** Failure callback that reports `false` to [callback]. */
internal class WashHomeFalseCallback(
    private val callback: (Boolean) -> Unit
) : (String?, String?) -> Unit {
    /**
     * Ignores the error code and description, always reporting false.
     */
    override fun invoke(errorCode: String?, desc: String?) {
        callback(false)
    }
}

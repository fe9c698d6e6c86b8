package lvcc.chargepile.cloud.main.viewmodel

class LoginRequest(
    private val model: LoginViewModel,
    private val key1: String,
    private val key2: String,
    private val key3: String,
    private val key4: String
) {

    /**
     * Despite the class name, this calls resetPassword, passing the four keys in order.
     */
    suspend operator fun invoke() =
        with(model.accountRepository) {
            resetPassword(key1, key2, key3, key4)
        }

}

/*
 * Delegates to changePassword on the view model's repository, passing key1 through key4 in that
 * order.
 */
package lvcc.chargepile.cloud.main.viewmodel

class RegisterRequest(
    private val model: LoginViewModel,
    private val key1: String,
    private val key2: String,
    private val key3: String,
    private val key4: String
) {

    suspend operator fun invoke() =
        with(model.repository) {
            changePassword(key1, key2, key3, key4)
        }

}

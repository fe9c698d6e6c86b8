/*
 * Passes a user-agreement-update label and the dialog call to runShowDialogSafely.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.UserAgreementUpdate(model: WashHomeViewModel){
    model.runShowDialogSafely("用户协议更新") {
        model.showUserAgreementUpdate()
    }
}

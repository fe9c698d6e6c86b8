/*
 * Delegates the owner permission check to the view model's repository and returns its nullable
 * response unchanged.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * 查询货主权限
 */
suspend fun HomeDialogViewModel.loadOwnerPermissionData(): BaseResponse<Boolean?>? {
    return repository.checkAuthFlag()
}

package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiService

/**
 * 检查登录的系统用户
 */
suspend fun checkLoginSysUser(
    apiService: ApiService
): BaseResponse<String>? =
    apiService.checkLoginSysUser()

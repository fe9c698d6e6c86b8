/*
 * Builds the data for two "mine" screens. Each method starts several network requests as
 * concurrent children of one coroutine scope, waits for all of them, and folds the results into a
 * single value object. Every request goes through requestResponseWithCatch from BaseRepository,
 * and each result is read null-safely, so a missing response or missing data gives a default or a
 * null field. The car-wash method also prunes AppMenuConfig menus by permission and qualification
 * before returning them.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.chargepile.cloud.common.entity.AsyncUserInfo
import lvcc.chargepile.cloud.common.entity.UserInfoEntity
import lvcc.chargepile.cloud.common.entity.WashMinePageData
import lvcc.chargepile.cloud.network.repository.BaseRepository

class MineRepository: BaseRepository() {

    suspend fun getUserInfo(): AsyncUserInfo = coroutineScope {
        // All six async blocks start before the first await, so the requests overlap. The await
        // order only decides when each result is read, and coroutineScope returns only after every
        // child finishes.
        val switchDeferred = async {
            requestResponseWithCatch {
                ApiManager.apiService.getBooleanFlag()
            }
        }
        val qualificationDeferred = async {
            requestResponseWithCatch {
                ApiManager.apiService3.getCompanyQualification()
            }
        }
        val estateArrearageCheckDeferred = async {
            requestResponseWithCatch {
                ApiManager.apiService.getEstateArrearageCheck()!!
            }
        }
        val configDeferred = async {
            requestResponseWithCatch {
                ApiManager.apiService.getConfigInfo(LoginManager.getUserId2())
            }
        }
        val apmDeferred = async {
            requestResponseWithCatch {
                ApiManager.apiService.getByAdvertisementManage(PageId.MAIN_ME_PAGE_ID.pageId)!!
            }
        }
        val configDeferred2 = async {
            requestResponseWithCatch {
                ApiManager.apiService3.getConfigByUserId(LoginManager.getUserId2())
            }
        }
        val res1 = switchDeferred.await()
        val res2 = qualificationDeferred.await()
        val res3 = estateArrearageCheckDeferred.await()
        val res4 = configDeferred.await()
        val res5 = apmDeferred.await()
        val res6 = configDeferred2.await()

        // isServiceFreePay is true only when isExistArrearage equals 1, so 0 and null both give
        // false. hasSupervisePlatformAuthority comes from the response's success flag, not its
        // data.
        AsyncUserInfo(
            isModifyPermission = res1?.data ?: false,
            commonQualification = res2?.data,
            isServiceFreePay = res3?.data?.isExistArrearage == 1,
            userInfo = res4?.data?.toJsonString()?.let {
                // The config data is serialized to JSON and parsed back, turning whatever
                // getConfigInfo returns into a UserInfoEntity.
                getGson(true).fromJson<UserInfoEntity>(it, object : TypeToken<UserInfoEntity>() {}.type)
            },
            appInfoEntity = res5?.data?.adList
                ?.find { it.id == HomeDialogId.AI_OPERATE_HELPER_ID.value }
                ?.let { entity ->
                    val manage = entity.advertisementManageList?.firstOrNull()
                    // Only the first advertisementManageList item is used. If that list is empty
                    // or null, the entry is still created, with three null arguments.
                    AppMenuConfig.createAiHelperEntry(
                        manage?.advertisementName,
                        manage?.advertisementImg,
                        manage?.advertisementUrl
                    )
                },
            hasSupervisePlatformAuthority = res6?.success ?: false
        )
    }

    suspend fun getWashMinePage(): WashMinePageData = coroutineScope {
        val configDeferred = async {
            requestResponseWithCatch { ApiManager.apiService.getConfigInfo(LoginManager.getUserId2()) }
        }
        val bottomBarDeferred = async {
            requestResponseWithCatch { ApiManager.apiService.getBooleanFlag() }
        }
        val qualificationDeferred = async {
            requestResponseWithCatch { ApiManager.apiService3.getCompanyQualification() }
        }
        // the virtual recharge status is only requested when the owner id is "0"
        val ownerIdZero = LoginManager.getOwnerId() == "0"
        // When the owner id is not "0", no request is made and the later await is skipped through
        // the null-safe call.
        val ownerIdDeferred = if (ownerIdZero) {
            async { requestResponseWithCatch { ApiManager.apiService.getVirtualRechargeStatus() } }
        } else null

        val userInfo = configDeferred.await()?.data?.toJsonString()?.let {
            getGson(true).fromJson<UserInfoEntity>(it, object : TypeToken<UserInfoEntity>() {}.type)
        }
        val hasBottomBar = bottomBarDeferred.await()?.data == true
        val qualification = qualificationDeferred.await()?.data
        val ownerIdStatus = ownerIdDeferred?.await()
        var carWashUser = AppMenuConfig.withQualificationEntry(
            AppMenuConfig.filterByPermission(AppMenuConfig.getCarWashUserMenus()),
            qualification
        )
        // For example, owner id "0" with null status data gives false. Any other owner id falls
        // back to the Merchant_VirtualRecharge demand check.
        var finalVirtualRecharge = if (ownerIdZero) {
            (ownerIdStatus?.data ?: false) as Boolean
        } else LoginManager.hasDemandNid("Merchant_VirtualRecharge")
        // When virtual recharge is off, the menu entry with that permission is dropped from the
        // user menus.
        if (!finalVirtualRecharge) {
            carWashUser = carWashUser.filter { it.permission != "webapp_UserManager_VirtualRecharge" }.toMutableList()
        }
        // The package and system menus are filtered by permission only and get no qualification
        // entry.
        val carWashPackage = AppMenuConfig.filterByPermission(AppMenuConfig.getCarWashPackageMenus())
        val systemSetting = AppMenuConfig.filterByPermission(AppMenuConfig.getCarWashSystemUserMenus())
        WashMinePageData(userInfo, hasBottomBar, qualification, carWashUser, carWashPackage, systemSetting)
    }

}

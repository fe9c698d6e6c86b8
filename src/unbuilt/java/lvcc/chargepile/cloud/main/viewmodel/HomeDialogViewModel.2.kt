package lvcc.chargepile.cloud.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import lvcc.chargepile.cloud.common.entity.ServiceFreePopupEntity
import lvcc.chargepile.cloud.common.entity.SysCommonParamEntity
import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiHolder
import unnamed.Logger2
import unnamed.requestRaw

/**
 * 首页弹窗聚合 ViewModel。
 *
 * 提供系统公告、免费服务弹窗、导入授权挽留弹窗参数、
 * 用户协议提交以及通用配置读取等能力。
 */
class HomeDialogViewModel {

    /** 挽留弹窗相关的状态标记 */
    val sysCommonParamFlag = mutableStateOf(false)

    /**
     * 获取系统通用参数：是否展示挽留弹窗
     */
    class FetchRetentionPopupParam {
        suspend operator fun invoke(): BaseResponse<SysCommonParamEntity> {
            val api = ApiHolder.api
            // The parameter key is fixed, so this only ever reads the retention popup setting.
            return api.getSystemCommonParameter("IMPORT_AUTHORIZATION_RETENTION_POPUP")
        }
    }

    /**
     *  获取是否显示 系统公告
     */
    class FetchSystemNotice {
        suspend operator fun invoke(): BaseResponse<SystemNoticeDialogEntity> = ApiHolder.api.getSystemNotice()
    }

    /**
     *  获取是否显示 (只免服务费弹窗)
     */
    class FetchServiceFreePopup {
        suspend operator fun invoke(): BaseResponse<ServiceFreePopupEntity> = ApiHolder.api.getServiceFreePopup()
    }


    /**
     *  获取配置信息
     */
    class FetchConfigByKey(private val key: String) {
        suspend operator fun invoke() {
            // onResult is null and onError does nothing, so the fetched config is dropped and
            // failures stay silent; the call only has an effect through what requestRaw does
            // itself.
            requestRaw(
                call = { FetchConfigByKeyRequest(key).invoke() },
                onResult = null,
                onError = { _, _ -> }
            )
        }

        /**
         * The key is passed through unchanged; an empty or unknown key goes to the server as is.
         */
        private class FetchConfigByKeyRequest(private val key: String) {
            suspend operator fun invoke() = ApiHolder.api.getConfigByKey(key)
        }
    }


    /**
     * 将挽留弹窗状态标记重置为 false。
     */
    class ResetLoadingCallback(private val model: HomeDialogViewModel) {
        operator fun invoke(message: String?, requestName: String?) {
            // Both arguments are ignored; every call clears the flag to false, whatever the
            // message or request name.
            model.sysCommonParamFlag.value = false
        }
    }


    /**
     * 提交用户协议同意状态：同意传 1，否则传 0。
     */
    class UserAgreementSubmit(private val agree: Boolean) {
        suspend operator fun invoke() {
            Logger2.log("TAG====用户协议：是否同意$agree")
            // As with the config fetch, no result or error reaches the caller, so a failed
            // submission is not reported.
            requestRaw(
                call = { SubmitAgreementRequest(if (agree) 1 else 0).invoke() },
                onResult = null,
                onError = { _, _ -> }
            )
        }

        private class SubmitAgreementRequest(private val agree: Int) {
            suspend operator fun invoke() = ApiHolder.api.submitUserAgreement(agree)
        }
    }
}

/*
 * Models each kind of charge-page dialog or state as one closed hierarchy, so a when over
 * ChargeDialogData can be checked for exhaustiveness. Arrears, channel and renewal cases are
 * nested sealed groups, each with its own variants. Every variant yields a short text label
 * through describe(). By default the label is the class's simple name. Data variants override it
 * to show one key field of their payload.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.GaodeRenewPopupItem
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.common.entity.HomeUnAuthTipEntity
import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig

/**
 * 充电页弹窗数据密封类
 */
sealed class ChargeDialogData {

    /**
     * Falls back to the fixed text only when simpleName is null, as for anonymous classes;
     * payload-free objects such as NoArrears print their own simple name.
     */
    open fun describe(): String = this::class.simpleName ?: "ChargeDialogData"

    /**
     * 用户协议更新弹窗
     */
    data class UserAgreementUpdate(
        val config: UserAgreementUpdateConfig
    ) : ChargeDialogData() {
        /**
         * Only the agreement version appears in the label; the rest of the config is left out.
         */
        override fun describe(): String = "UserAgreementUpdate(version=${config.bUserAgreementVersion})"
    }

    /**
     * 设备录入提示弹窗
     */
    data class DeviceInput(val entity: QueryDeviceTotalEntity) : ChargeDialogData() {
        override fun describe(): String = "DeviceInput(deviceTotal=${entity.deviceTotal})"
    }

    /**
     * 用户协议弹窗
     */
    data class UserAgreementState(val needShow: Boolean) : ChargeDialogData() {
        override fun describe(): String = "UserAgreementState(needShow=$needShow)"
    }

    /**
     * 未认证提醒弹窗
     */
    data class UnAuthRemind(val entity: HomeUnAuthTipEntity?) : ChargeDialogData() {
        /**
         * entity is nullable, so a missing tip renders as UnAuthRemind(code=null) instead of
         * failing.
         */
        override fun describe(): String = "UnAuthRemind(code=${entity?.code})"
    }

    /**
     * 企业资质信息弹窗
     */
    data class CompanyQualification(
        val entity: CompanyQualificationEntity
    ) : ChargeDialogData() {
        override fun describe(): String = "CompanyQualification(show=${entity.show})"
    }

    /**
     * 系统通知弹窗
     */
    data class SystemNotice(val entity: SystemNoticeDialogEntity) : ChargeDialogData() {
        override fun describe(): String = "SystemNotice(id=${entity.id})"
    }

    /**
     * 通知列表
     */
    data class NoticeList(val notices: List<HomeNoticeEntity>) : ChargeDialogData() {
        /**
         * Prints the size, not the notices: three entries give NoticeList(count=3), an empty list
         * count=0.
         */
        override fun describe(): String = "NoticeList(count=${notices.size})"
    }

    /**
     * 欠费状态
     *
     * - NoArrears: 无欠费
     * - MonthlyArrears: 包月欠费
     * - SuspendedArrears: 暂停类欠费
     * - ArrearsCleared: 欠费已清理
     */
    sealed class ArrearsState : ChargeDialogData() {
        /**
         * Has no payload and no override, so describe() yields NoArrears.
         */
        object NoArrears : ArrearsState()
        /**
         * amount uses Double's default formatting, so 12.5 shows as MonthlyArrears(amount=12.5)
         * and 12 as amount=12.0.
         */
        data class MonthlyArrears(val amount: Double) : ArrearsState() {
            override fun describe(): String = "MonthlyArrears(amount=$amount)"
        }
        data class SuspendedArrears(val amount: Double) : ArrearsState() {
            override fun describe(): String = "SuspendedArrears(amount=$amount)"
        }
        object ArrearsCleared : ArrearsState()
    }

    /**
     * 余额归集功能弹窗
     */
    data class MergeWallet(val needMerge: Boolean) : ChargeDialogData() {
        override fun describe(): String = "MergeWallet(needMerge=$needMerge)"
    }

    /**
     * 通道状态
     */
    sealed class ChannelState : ChargeDialogData() {
        object ChannelReady : ChargeDialogData.ChannelState()
        object ChannelBusy : ChannelState()
        /**
         * errorMsg may be null, which renders as ChannelNotSet(error=null).
         */
        data class ChannelNotSet(val errorMsg: String?) : ChannelState() {
            override fun describe(): String = "ChannelNotSet(error=$errorMsg)"
        }
    }

    /**
     * 充电服务费通知弹窗
     */
    data class ServiceFeeNotice(val needShow: Boolean) : ChargeDialogData() {
        override fun describe(): String = "ServiceFeeNotice(needShow=$needShow)"
    }

    /**
     * 高德续费通知弹窗
     *
     * - DueSoon: 即将到期
     * - Expired: 已到期
     */
    sealed class GaodeRenewNotice : ChargeDialogData() {
        /**
         * Declared abstract here so code holding any GaodeRenewNotice can read item without first
         * checking whether it is DueSoon or Expired.
         */
        abstract val item: GaodeRenewPopupItem
        data class DueSoon(override val item: GaodeRenewPopupItem) : GaodeRenewNotice() {
            /**
             * The label carries the parent name, so DueSoon and Expired stay tied to their renewal
             * group in the text.
             */
            override fun describe(): String = "GaodeRenewNotice.DueSoon(stationCount=${item.stationCount})"
        }
        data class Expired(override val item: GaodeRenewPopupItem) : GaodeRenewNotice() {
            override fun describe(): String = "GaodeRenewNotice.Expired(stationCount=${item.stationCount})"
        }
    }

    /**
     * 页面广告弹窗
     */
    data class PageAd(
        val adEntities: List<AdEntity>
    ) : ChargeDialogData() {
        /**
         * As with NoticeList, only the count of ads is shown, not their content.
         */
        override fun describe(): String = "PageAd(count=${adEntities.size})"
    }
}

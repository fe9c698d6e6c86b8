/*
 * Defines the set of home-screen dialog payloads as one sealed hierarchy, so a `when` over
 * WashDialogData must handle every kind. Arrears and charging-channel states are grouped under
 * their own nested sealed classes, so a `when` on either group can be exhaustive on its own.
 * States that carry no data are singleton objects; the rest are data classes holding the value or
 * entity the dialog needs. The describe method gives a short log string, and subclasses with a
 * payload override it to include one key field.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig

/**
 * 弹窗数据密封类，定义所有需要显示的弹窗类型。
 *
 * - [describe] -> 返回弹窗数据的简要描述
 */
sealed class WashDialogData {

    /**
     * Singletons inherit this and print their simple name, for example "NoArrearsData"; the
     * fallback is used only when the class has no simple name, as with an anonymous subclass.
     */
    open fun describe(): String = this::class.simpleName ?: "WashDialogData"

    // ===== 欠费弹窗 =====

    sealed class ArrearsData : WashDialogData() {

        /**
         * 无欠费弹窗数据。
         */
        object NoArrearsData : ArrearsData()

        /**
         * 月结欠费弹窗数据。
         */
        data class MonthlyArrears(val amount: Double) : ArrearsData() {
            /**
             * Amount is printed using Double's default formatting, for example 12.5 gives
             * "MonthlyArrears(amount=12.5)".
             */
            override fun describe(): String = "MonthlyArrears(amount=$amount)"
        }

        /**
         * 停止欠费弹窗数据。
         */
        data class SuspendedArrears(val amount: Double) : ArrearsData() {
            override fun describe(): String = "SuspendedArrears(amount=$amount)"
        }

        /**
         * 欠费结清通知弹窗数据。
         */
        object ArrearsClearedData : ArrearsData()
    }

    // ===== 钱包合并弹窗 =====

    /**
     * 钱包合并弹窗数据。
     */
    data class MergeWallet(val needMerge: Boolean) : WashDialogData() {
        override fun describe(): String = "MergeWallet(needMerge=$needMerge)"
    }

    // ===== 充电通道设置弹窗 =====

    sealed class ChannelData : WashDialogData() {

        /**
         * 充电通道设置中弹窗数据。
         */
        object ChannelPendingData : ChannelData()

        /**
         * 充电通道就绪弹窗数据。
         */
        object ChannelReadyData : ChannelData()

        /**
         * 充电通道未设置弹窗数据。
         */
        data class ChannelNotSet(val errorMsg: String?) : ChannelData() {
            /**
             * A null errorMsg is printed as the text "null".
             */
            override fun describe(): String = "ChannelNotSet(error=$errorMsg)"
        }
    }

    // ===== 设备数量录入弹窗 =====

    /**
     * 设备数量录入弹窗数据。
     */
    data class DeviceInput(var entity: QueryDeviceTotalEntity) : WashDialogData() {
        override fun describe(): String = "DeviceInput(deviceTotal=${entity.deviceTotal})"
    }

    // ===== 公司资质用户协议弹窗 =====

    /**
     * 用户协议状态弹窗数据。
     */
    data class UserAgreementState(val needShow: Boolean) : WashDialogData() {
        override fun describe(): String = "UserAgreementState(needShow=$needShow)"
    }

    /**
     * 用户协议更新弹窗数据。
     */
    data class UserAgreementUpdate(val config: UserAgreementUpdateConfig) : WashDialogData() {
        /**
         * Only the agreement version from the config is shown, not the rest of the config.
         */
        override fun describe(): String = "UserAgreementUpdate(version=${config.bUserAgreementVersion})"
    }

    /**
     * 公司资质弹窗数据。
     */
    data class CompanyQualification(val entity: CompanyQualificationEntity) : WashDialogData() {
        override fun describe(): String = "CompanyQualification(show=${entity.show})"
    }

    // ===== 系统公告弹窗 =====

    /**
     * 系统公告弹窗数据。
     */
    data class SystemNotice(val entity: SystemNoticeDialogEntity) : WashDialogData() {
        override fun describe(): String = "SystemNotice(id=${entity.id})"
    }

    /**
     * 公告列表弹窗数据。
     */
    data class NoticeList(val notices: List<HomeNoticeEntity>) : WashDialogData() {
        /**
         * Shows only the number of notices; an empty list gives "NoticeList(count=0)".
         */
        override fun describe(): String = "NoticeList(count=${notices.size})"
    }

    // ===== 服务费提醒弹窗 =====

    /**
     * 服务费提醒弹窗数据。
     */
    data class ServiceFeeNotice(val needShow: Boolean) : WashDialogData() {
        override fun describe(): String = "ServiceFeeNotice(needShow=$needShow)"
    }

    // ===== 轮播广告弹窗 =====

    /**
     * 轮播广告弹窗数据。
     */
    data class PageAd(val adEntities: List<AdEntity>) : WashDialogData() {
        override fun describe(): String = "PageAd(count=${adEntities.size})"
    }
}

/*
 * Runs a queue of home-page popups in a fixed order, showing one at a time. Callers feed each
 * popup's data through updateDialogData, which marks that entry as loaded and tries the queue.
 * showNextDialog looks at the entry at dialogIndex. It waits if that entry's data has not arrived,
 * and otherwise dispatches to the matching show method. Each show method either skips by calling
 * advanceDialogQueue at once, or shows a dialog whose button or close listeners call it later. The
 * index moves one step per call until it passes the last key. reset rewinds the queue and closes
 * the dialogs it holds, and setHomePage pauses and resumes it.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.DeviceInputActivity
import lvcc.chargepile.cloud.main.widget.dialog.QualificationInfoDialog
import kotlin.math.abs

/**
 * The queue order is the insertion order of dialogStateMap, because linkedMapOf keeps keys in the
 * order given: agreement update, agreement state, qualification, system notice, important notice,
 * service fee arrears, merge wallet, channel wallet tips, service fee notice, and page ad last.
 * The first number passed to WashHomeDialogState is logged as dialogId. It does not affect
 * ordering.
 */
class WashHomeDialogHelper(private var activity: FragmentActivity) {

    // 日志标签
    private val TAG = "WashHomeDialogHelper"

    /**
     * 弹窗状态数据集合  key=dialogKey
     */
    private val dialogStateMap = linkedMapOf(
        "dialog_user_agreement_updates" to WashHomeDialogState(1, "dialog_user_agreement_updates"),
        "dialog_user_agreement_state" to WashHomeDialogState(3, "dialog_user_agreement_state"),
        "dialog_company_qualification" to WashHomeDialogState(4, "dialog_company_qualification"),
        "dialog_system_notice" to WashHomeDialogState(5, "dialog_system_notice"),
        "dialog_notice_show" to WashHomeDialogState(6, "dialog_notice_show"),
        "dialog_service_fee_arrears" to WashHomeDialogState(7, "dialog_service_fee_arrears"),
        "dialog_merge_popup_params" to WashHomeDialogState(8, "dialog_merge_popup_params"),
        "dialog_channel_wallet_balance_tips" to WashHomeDialogState(9, "dialog_channel_wallet_balance_tips"),
        "dialog_service_free_notice" to WashHomeDialogState(10, "dialog_service_free_notice"),
        "dialog_page_ad" to WashHomeDialogState(11, "dialog_page_ad")
    )

    /**
     * Invoked when the user taps disagree in the user agreement dialog. That path does not advance
     * the queue.
     */
    var closeCallback: (() -> Unit)? = null
    /**
     * Receives true when either agreement dialog is accepted. Receives false when the retain
     * dialog is declined, or when showUserAgreementSignDialog is told not to show it.
     */
    var agreementCallback: ((Boolean) -> Unit)? = null
    /**
     * Receives whatever value the update dialog's confirm callback passes through.
     */
    var agreementUpdateCallback: ((String?) -> Unit)? = null
    /**
     * Receives the id of the notice being closed or confirmed. This can be null when the entity
     * has no id or noticeIndex was past the list.
     */
    var noticeIdCallback: ((Long?) -> Unit)? = null
    /**
     * Receives the string reported by the qualification popup's selection listener.
     */
    var qualificationCallback: ((String) -> Unit)? = null
    /**
     * Indexes dialogStateMap.keys. Any value from 10 up means every entry has been handled.
     * advanceDialogQueue is what increments it, and reset sets it back to 0.
     */
    private var dialogIndex = 0 // 当前弹窗索引
    /**
     * Shared by showImportantNotice, showNoticeDialog and showNoticeFromIndex. The notice close
     * and confirm listeners increment it.
     */
    private var noticeIndex = 0 // 当前消息弹窗索引
    /**
     * Starts true, so the queue runs as soon as data arrives, without an initial setHomePage call.
     */
    private var isHomePage: Boolean = true
    /**
     * These dialog references are kept so that a repeat show or reset can dismiss the previous
     * instance before replacing it.
     */
    private var agreementDialog: UserAgreementDialog? = null
    private var signAgreementDialog: RetainAgreementDialog? = null // 用户协议签署挽留弹窗
    private var noticeDialog: NoticePopupDialog? = null
    private var qualificationPopup: QualificationInfoDialog? = null
    private var mergeDialog: BaseDialog? = null // 合并渠道钱包弹窗
    /**
     * Created lazily by showPageAdDialog and reused after that. reset drops the reference without
     * closing anything.
     */
    private var adPopupHelper: AdManager? = null // 页面弹窗广告帮助类


    /**
     * Returns null both for a key that is not in dialogStateMap and for an entry whose data was
     * loaded as null.
     */
    fun getDialogData(dialogKey: String): WashDialogData? {
        return dialogStateMap[dialogKey]?.data
    }

    /**
     * 重置弹窗队列状态
     */
    fun reset() {
        // After the rewind every entry is unloaded again. showNextDialog therefore waits at index
        // 0 until updateDialogData supplies the agreement update data, even if later entries were
        // loaded before.
        dialogIndex = 0
        noticeIndex = 0
        dialogStateMap.forEach {
            val item = it.value
            item.isShow = false
            item.data = null
            item.isDataLoaded = false
        }
        // 关闭弹窗
        agreementDialog?.dismiss()
        // Each dialog is dismissed and then nulled, so a later show method starts from a fresh
        // instance.
        agreementDialog = null
        signAgreementDialog?.dismissDialog()
        signAgreementDialog = null
        noticeDialog?.dismiss()
        noticeDialog = null
        qualificationPopup?.dismiss()
        qualificationPopup = null
        // The merge dialog is dismissed only while it is showing. Unlike the others, its reference
        // is cleared either way.
        if (mergeDialog?.isShowing == true) mergeDialog?.dismiss()
        mergeDialog = null
        adPopupHelper = null
    }

    /**
     * 设置是否处于首页，处于首页时继续执行弹窗队列
     */
    @Synchronized
    fun setHomePage(isHomePage: Boolean) {
        // Setting false does not close a visible dialog; it only makes showNextDialog return
        // early. An advance made meanwhile still moves dialogIndex, so passing true later resumes
        // from the new position.
        this.isHomePage = isHomePage
        if (isHomePage) {
            showNextDialog()
        }
    }

    /**
     * 更新弹窗关联的数据
     */
    @Synchronized
    fun updateDialogData(dialogTag: String, data: WashDialogData?) {
        // For a tag that is not in the map, nothing is stored, but showNextDialog still runs
        // below. Null data still marks the entry as loaded, so its show method later sees null and
        // skips it.
        dialogStateMap[dialogTag]?.apply {
            this.data = data
            this.isDataLoaded = true
        }
        Logger2.info("更新关联数据：$dialogTag ---> ${data?.describe()}", tag = TAG)
        // Only the entry at dialogIndex can be shown here. For example, loading page ad data while
        // index is 2 just stores it; the ad appears once the queue reaches index 9.
        showNextDialog()
    }

    /**
     * 弹出【合并渠道钱包】
     */
    private fun showMergeWalletDialog() {
        // Every early return and the catch block call advanceDialogQueue. That way a missing,
        // mistyped or unwanted payload never leaves the queue stuck on this entry.
        try {
            val data = getDialogData("dialog_merge_popup_params")
            if (data == null) {
                Logger2.info("【合并渠道钱包弹窗】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }
            if (data !is WashDialogData.MergeWallet) {
                Logger2.info("【合并渠道钱包弹窗】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            if (!data.needMerge) {
                Logger2.info("【合并渠道钱包弹窗】业务逻辑不符合--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // A merge dialog still showing from an earlier pass is closed first, so two copies
            // never stack.
            if (mergeDialog?.isShowing == true) {
                mergeDialog?.dismiss()
                mergeDialog = null
            }
            // The button only opens the migration page and does not advance. The queue moves on
            // through the cancel listener below, or through dismissMergeDialog.
            mergeDialog = DialogHelper.showDialog(
                activity, title = "渠道钱包余额迁移通知", message = "您当前未认证的收款账号渠道钱包还存在余额，为了方便您统一进行提现，请将余额合并迁移至已认证的渠道钱包", btnText = "去迁移", gravity = Gravity.START,
                onClick = {
                    WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/ChannelWalletBalanceMigration")
                })
            mergeDialog?.setOnCancelListener {
                    Logger2.info("【合并渠道钱包弹窗】弹窗内部取消点击--->执行下一个弹窗", tag = TAG)
                    advanceDialogQueue()
                }

            // The dialog is built before this check, but it is shown only while the activity is
            // alive.
            if (isActivityDestroyed()) {
                Logger2.info("【合并渠道钱包】Activity已销毁，跳过弹出", tag = TAG)
                advanceDialogQueue()
                return
            }
            mergeDialog?.show()
            Logger2.info("弹出【合并渠道钱包】", tag = TAG)
        } catch (e: Exception) {
            Logger2.info("弹出【合并渠道钱包】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 弹出【服务费欠款】
     */
    private fun showServiceFeeArrearsDialog() {
        try {
            // 获取服务费欠款弹窗数据
            val data = getDialogData("dialog_service_fee_arrears")
            // 判断是否有数据需要显示
            if (data == null) {
                Logger2.info("【服务费欠款弹窗】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // A payload of any other WashDialogData type is rejected here. The when below then
            // covers each ArrearsData subtype.
            val serviceFeeData = data as? WashDialogData.ArrearsData
            if (serviceFeeData == null) {
                Logger2.info("【服务费欠款弹窗】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // 不显示服务费欠款弹窗的情况
            when (serviceFeeData) {
                is WashDialogData.ArrearsData.NoArrearsData, is WashDialogData.ArrearsData.ArrearsClearedData -> {
                    // Both the no-arrears state and the cleared state skip the popup.
                    // MonthlyArrears passes type "1" and SuspendedArrears passes "2";
                    // showServiceFeeDialog turns these into the shutdown wording.
                    Logger2.info("【服务费欠款弹窗】无欠款或未知状态--->执行下一个弹窗", tag = TAG)
                    advanceDialogQueue()
                    return
                }

                // 显示服务费欠款弹窗的情况
                is WashDialogData.ArrearsData.MonthlyArrears -> {
                    // 服务费欠款弹窗
                    showServiceFeeDialog(serviceFeeData.amount, "1")
                }

                is WashDialogData.ArrearsData.SuspendedArrears -> {
                    // 服务费欠款弹窗
                    showServiceFeeDialog(serviceFeeData.amount, "2")
                }
            }
        } catch (e: Exception) {
            Logger2.info("弹出【服务费欠款】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 弹出【设备录入】
     */
    private fun showDeviceInputDialog() {
        try {
            // getDialogData returns null for a key that has no entry in dialogStateMap, which
            // leads into the skip branch below.
            val deviceData = getDialogData("dialog_device_input")
            if (deviceData == null) {
                Logger2.info("【设备录入弹窗】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            val deviceData2 = deviceData as? WashDialogData.DeviceInput
            val entity = deviceData2?.entity
            if (entity == null) {
                Logger2.info("【设备录入弹窗】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // 判断请求参数是否符合业务逻辑
            if (entity.deviceTotal != 0L) {
                // Only a device total of exactly zero continues. For example, 3 devices skips
                // straight to the next entry.
                Logger2.info("【设备录入弹窗】业务场景不符合要求--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // 跳转到设备录入页面
            val intent = Intent(activity, DeviceInputActivity::class.java)
            // Launching the input screen is fire-and-forget. The queue advances right after,
            // without waiting for the activity to return.
            activity.startActivity(intent)

            // 展示后直接走到下一个弹窗
            advanceDialogQueue()
            Logger2.info("【设备录入弹窗】弹出执行--->执行下一个弹窗", tag = TAG)
        } catch (e: Exception) {
            Logger2.info("弹出【设备录入】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 弹出【公告弹窗】
     */
    private fun showImportantNotice() {
        try {
            val data = getDialogData("dialog_notice_show")
            if (data == null) {
                Logger2.info("【公告弹窗】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            val data2 = data as? WashDialogData.NoticeList
            val noticeList = data2?.notices
            if (noticeList == null) {
                Logger2.info("【公告弹窗】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            if (noticeList.isEmpty()) {
                Logger2.info("【公告弹窗】数据集合为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // Each time this entry is shown, the notice sequence restarts at the first notice.
            noticeIndex = 0
            Logger2.info("【公告弹窗】首页重要公告 总条数，${noticeList.size} 当前显示第${noticeIndex + 1}条系统公告", tag = TAG)
            showNoticeDialog(noticeList)
            Logger2.info("弹出【重要公告】", tag = TAG)
        } catch (e: Exception) {
            Logger2.info("弹出【重要公告】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 弹出【页面广告】
     */
    private fun showPageAdDialog() {
        try {
            // The AdManager is built before any data check, so it exists even when this entry is
            // skipped.
            if (adPopupHelper == null) adPopupHelper = AdManager(activity)

            val data = getDialogData("dialog_page_ad")
            if (data == null) {
                Logger2.info("【页面广告弹窗】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // Unlike the other show methods, this early return is not logged.
            if (isActivityDestroyed()) {
                advanceDialogQueue()
                return
            }

            val adData = data as? WashDialogData.PageAd
            val adList = adData?.adEntities
            if (adList == null) {
                Logger2.info("【页面广告弹窗】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            if (adList.isEmpty()) {
                Logger2.info("【页面广告弹窗】数据集合为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // toList hands AdManager its own list copy. This method does not advance the queue
            // after a successful show.
            adPopupHelper?.showAd(adList.toList())
            Logger2.info("弹出【页面弹窗广告】", tag = TAG)
        } catch (e: Exception) {
            Logger2.error("弹出【页面弹窗广告】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 弹出【资质信息弹窗】
     */
    private fun showQualificationDialog() {
        try {
            val qualificationData = getDialogData("dialog_company_qualification")
            if (qualificationData == null) {
                Logger2.info("【资质信息】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            val data = qualificationData as? WashDialogData.CompanyQualification
            val qualificationEntity = data?.entity
            if (qualificationEntity == null) {
                Logger2.info("【资质信息】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // Any popup left from an earlier pass is dismissed and dropped before a new one is
            // built with the current entity.
            qualificationPopup?.apply {
                dismiss()
            }
            qualificationPopup = null
            qualificationPopup = QualificationInfoDialog(activity, qualificationEntity)
            qualificationPopup?.apply {
                onGoIncomeListener = {
                    when {
                        // Only an explicit true opens a page. false or null shows the toast about
                        // an account still awaiting authentication.
                        qualificationEntity.isClickAuthBtn == true -> {
                            val pageShow = qualificationEntity.pageShow
                            if (pageShow != null) {
                                // pageShow 1, 2 and 3 each open a different account page, and null
                                // falls back to the same page as 1. Any other number does nothing.
                                when (pageShow.toInt()) {
                                    1 -> {
                                        WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/AddAccountTip?accountType=03")
                                    }

                                    2 -> {
                                        WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/UnionAddAccountNew?publicType=1")
                                    }

                                    3 -> {
                                        WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/SettlementCollectionAccount?publicType=3")
                                    }
                                }
                            } else {
                                // 未返回页面类型时默认跳转
                                WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/AddAccountTip?accountType=03")
                            }
                        }

                        else -> {
                            ToastUtil.show("存在未完成认证的收款账号，请认证完成后再添加")
                        }
                    }
                }

                // Selecting forwards the string and closes the popup but does not advance. The
                // queue moves through onCloseListener or onQualificationSubmitted(true).
                onSelectedListener = { s ->
                    qualificationCallback?.invoke(s)
                    qualificationPopup?.dismiss()
                }

                onCloseListener = {
                    Logger2.info("【资质信息】弹窗关闭点击--->执行下一个弹窗", tag = TAG)
                    advanceDialogQueue()
                }
            }

            // As with the merge dialog, listeners are attached first and the destroyed check
            // happens just before showing.
            if (isActivityDestroyed()) {
                Logger2.info("【资质信息】Activity已销毁，跳过弹出", tag = TAG)
                advanceDialogQueue()
                return
            }
            qualificationPopup?.showPopupWindow()
            Logger2.info("弹出【资质信息】", tag = TAG)
        } catch (e: Exception) {
            Logger2.info("弹出【资质信息】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 弹出【用户协议签名挽留弹窗】
     */
    fun showUserAgreementSignDialog(needShow: Boolean) {
        // When the retain dialog is turned off, the result is reported as not agreed and the queue
        // continues.
        if (!needShow) {
            agreementCallback?.invoke(false)
            Logger2.info("【用户协议弹窗】系统参数控制不显示挽留弹窗--->执行下一个弹窗", tag = TAG)
            advanceDialogQueue()
            return
        }

        // A previous retain dialog is closed first, so that only one can be open at a time.
        signAgreementDialog?.dismissDialog()
        signAgreementDialog = null
        // loadAgreementPage runs before the listeners are set. Both choices report the result and
        // then advance the queue.
        signAgreementDialog = RetainAgreementDialog(activity).apply {
            loadAgreementPage()
            onDisagreeListener = {
                agreementCallback?.invoke(false)
                Logger2.info("【用户协议弹窗】挽留弹窗不同意--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
            }
            onAgreeListener = {
                agreementCallback?.invoke(true)
                Logger2.info("【用户协议弹窗】挽留弹窗同意--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
            }
        }
        signAgreementDialog?.show()
        Logger2.info("弹出【用户协议签署挽留弹窗】", tag = TAG)
    }

    /**
     * 弹出【渠道钱包提示弹窗】
     */
    private fun showChannelWalletBalanceTips() {
        try {
            val data = getDialogData("dialog_channel_wallet_balance_tips")
            if (data == null) {
                Logger2.info("【渠道钱包余额不足】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // Any payload that is not ChannelData skips this entry. The when below handles
            // ChannelData's three subtypes.
            val channelData = data as? WashDialogData.ChannelData
            if (channelData == null) {
                Logger2.info("【渠道钱包余额不足】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            when (channelData) {
                is WashDialogData.ChannelData.ChannelReadyData -> {
                    // 余额充足
                    Logger2.info("【渠道钱包余额不足】余额充足--->执行下一个弹窗", tag = TAG)
                    advanceDialogQueue()
                }

                is WashDialogData.ChannelData.ChannelNotSet -> {
                    // orEmpty turns a null error message into an empty string before it is
                    // formatted into the text.
                    showChannelWalletInsufficient(channelData.errorMsg.orEmpty())
                }

                is WashDialogData.ChannelData.ChannelPendingData -> {
                    showChannelWalletRecharge()
                }
            }
        } catch (e: Exception) {
            Logger2.info("渠道钱包提示弹窗发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 渠道钱包余额不足弹窗
     */
    private fun showChannelWalletInsufficient(message: String) {
        // Both channel wallet dialogs check the activity themselves, because they are reached from
        // inside showChannelWalletBalanceTips.
        if (isActivityDestroyed()) {
            advanceDialogQueue()
            return
        }
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(activity.getString(R.string.kind_reminder))
        dialog.setMessage(String.format(activity.getString(R.string.channel_wallet2), message))
        dialog.setConfirmText(activity.getString(R.string.confirm))
        dialog.messageView.gravity = Gravity.START
        dialog.setOnConfirmListener {
            it.dismiss()
            // The CHANNEL_WALLET date is saved on confirm and on cancel alike, so it is recorded
            // whichever way the user leaves the dialog.
            LoginManager.instance.saveDateForKey(NoticeType.CHANNEL_WALLET)
            Logger2.info("【渠道钱包余额不足】弹窗内部确认点击--->执行下一个弹窗", tag = TAG)
            advanceDialogQueue()
        }
        dialog.setOnCancelListener {
            LoginManager.instance.saveDateForKey(NoticeType.CHANNEL_WALLET)
            Logger2.info("【渠道钱包余额不足】弹窗内部取消点击--->执行下一个弹窗", tag = TAG)
            advanceDialogQueue()
        }
        // 拦截所有按键
        dialog.setOnKeyListener { _, _, _ -> true }
        // The key listener above returns true for every key event, so the back key is consumed and
        // does not close the dialog.
        dialog.show()
        Logger2.info("弹出【渠道钱包余额】", tag = TAG)
    }

    /**
     * 渠道钱包待充值弹窗
     */
    private fun showChannelWalletRecharge() {
        if (isActivityDestroyed()) {
            advanceDialogQueue()
            return
        }
        // Same shape as the insufficient-balance dialog, but with a fixed message, a recharge
        // button and a recharge page opened on confirm.
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(activity.getString(R.string.kind_reminder))
        dialog.setMessage(activity.getString(R.string.channel_wallet))
        dialog.setConfirmText(activity.getString(R.string.go_recharge))
        dialog.messageView.gravity = Gravity.START
        dialog.setOnConfirmListener {
            it.dismiss()
            WebServiceProvider.openH5Url("", url = "/#/pages/channelWallet/WalletRecharge")
            LoginManager.instance.saveDateForKey(NoticeType.CHANNEL_WALLET)
            Logger2.info("【渠道钱包余额不足】弹窗内部确认点击2--->执行下一个弹窗", tag = TAG)
            advanceDialogQueue()
        }
        dialog.setOnCancelListener {
            LoginManager.instance.saveDateForKey(NoticeType.CHANNEL_WALLET)
            Logger2.info("【渠道钱包余额不足】弹窗内部取消点击2--->执行下一个弹窗", tag = TAG)
            advanceDialogQueue()
        }
        // 拦截所有按键
        dialog.setOnKeyListener { _, _, _ -> true }
        dialog.show()
        Logger2.info("弹出【渠道钱包余额】", tag = TAG)
    }

    /**
     * 弹出【用户协议弹窗】
     */
    private fun showUserAgreementDialog() {
        try {
            val data = getDialogData("dialog_user_agreement_state")
            if (data == null) {
                Logger2.info("【用户协议弹窗】数据集合为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            val agreementData = data as? WashDialogData.UserAgreementState
            if (agreementData == null) {
                Logger2.info("【用户协议弹窗】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // A loaded payload with needShow false skips the agreement step without any callback.
            if (!agreementData.needShow) {
                Logger2.info("【用户协议弹窗】业务逻辑不符合--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // 用户协议弹窗
            agreementDialog?.apply {
                dismiss()
            }
            agreementDialog = null
            // Disagree only invokes closeCallback and leaves dialogIndex unchanged.
            // showUserAgreementSignDialog is public, and every one of its paths advances, so it
            // can finish this step.
            agreementDialog = UserAgreementDialog(activity).apply {
                setupViews()
                disagreeClickListener = {
                    closeCallback?.invoke()
                }

                // Agree reports true and moves the queue on.
                agreeClickListener = {
                    agreementCallback?.invoke(true)
                    Logger2.info("【用户协议弹窗】弹窗内部操作--->执行下一个弹窗", tag = TAG)
                    advanceDialogQueue()
                }
            }

            if (isActivityDestroyed()) {
                Logger2.info("【用户协议签署】Activity已销毁，跳过弹出", tag = TAG)
                advanceDialogQueue()
                return
            }
            agreementDialog?.show()
            Logger2.info("弹出【用户协议签署】", tag = TAG)
        } catch (e: Exception) {
            Logger2.info("弹出【用户协议签署】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 弹出【用户协议更新弹窗】
     */
    private fun showUserAgreementUpdateDialog() {
        try {
            val data = getDialogData("dialog_user_agreement_updates")
            if (data == null) {
                Logger2.info("【用户协议更新弹窗】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            val agreementData = data as? WashDialogData.UserAgreementUpdate
            val versionData = agreementData?.config
            if (versionData == null) {
                Logger2.info("【用户协议更新弹窗】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // 校验数据是否符合业务要求
            if (versionData.bVersionIsNot == false) {
                Logger2.info("【用户协议更新弹窗】业务数据不符合要求--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // 弹出更新弹窗
            UserAgreementUpdateDialog(activity).apply {
                bind(versionData)
                confirmCallback = {
                    agreementUpdateCallback?.invoke(it)
                    Logger2.info("【用户协议更新弹窗】弹窗内部点击--->执行下一个弹窗", tag = TAG)
                    advanceDialogQueue()
                }
            }.create().show()
            Logger2.info("弹出【用户协议更新弹窗】", tag = TAG)
        } catch (e: Exception) {
            Logger2.info("弹出【用户协议更新弹窗】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 系统通知弹窗
     */
    private fun showSystemNoticeDialog() {
        try {
            val data = getDialogData("dialog_system_notice")
            if (data == null) {
                Logger2.info("【系统通知弹窗】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            val data2 = data as? WashDialogData.SystemNotice
            val entity = data2?.entity
            if (entity == null) {
                Logger2.info("【系统通知弹窗】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            // The destroyed check comes before the dialog is built, so nothing is created for a
            // finishing activity.
            if (isActivityDestroyed()) {
                Logger2.info("【系统通知】Activity已销毁，跳过弹出", tag = TAG)
                advanceDialogQueue()
                return
            }

            val dialog = SystemNoticeDialog(activity)
            dialog.setEntity(entity)
            dialog.setOnCloseListener {
                Logger2.info("【系统通知弹窗】关闭点击--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
            }
            // The detail path embeds the entity id passed to the listener and adds isCarWash=1.
            // Opening details also advances, like close does.
            dialog.setOnDetailListener {
                val path = "/#/pages/tipsNotice/TipsNoticeSystemDetail?id=${it?.id}&isCarWash=1"
                WebServiceProvider.openH5Url("", url = path)
                Logger2.info("【系统通知弹窗】查看详情点击--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
            }
            dialog.create().show()
            Logger2.info("弹出【系统通知】", tag = TAG)
        } catch (e: Exception) {
            Logger2.info("弹出【系统通知】发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 服务费欠款通知弹窗
     */
    private fun showServiceFreeNoticeDialog() {
        try {
            val data = getDialogData("dialog_service_free_notice")

            if (data == null) {
                Logger2.info("【服务费欠款通知】数据为空--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            val data2 = data as? WashDialogData.ServiceFeeNotice
            if (data2 == null) {
                Logger2.info("【服务费欠款通知】数据类型不匹配--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            if (!data2.needShow) {
                Logger2.info("【服务费欠款通知】业务逻辑不符合--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
                return
            }

            if (isActivityDestroyed()) {
                Logger2.info("【服务费欠款通知】Activity已销毁，跳过弹出", tag = TAG)
                advanceDialogQueue()
                return
            }

            val dialog = ConfirmDialog(activity)
            dialog.setTitle(activity.getString(R.string.service_free_notice_title))
            dialog.setMessage(ResourceUtils.getString(R.string.service_free_notice_msg))
            dialog.setConfirmText(ResourceUtils.getString(R.string.go_pay_service_free))
            // Not cancelable and all keys consumed: the user has to use the dialog's own buttons.
            dialog.setCancelable(false)
            // Unlike the other ConfirmDialogs, this one keeps the default message gravity and only
            // sets a text color.
            dialog.messageView.setTextColor(ResourceUtils.getColor(lvcc.chargepile.cloud.common.R.color.color_151c26))
            dialog.setOnConfirmListener {
                it.dismiss()
                WebServiceProvider.openH5Url("", url = "/#/pages/serviceFee/serviceFeeDebts")
                Logger2.info("【服务费欠款通知】弹窗内部确认点击--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
            }
            dialog.setOnCancelListener {
                Logger2.info("【服务费欠款通知】弹窗内部取消点击--->执行下一个弹窗", tag = TAG)
                advanceDialogQueue()
            }
            // 拦截所有按键
            dialog.setOnKeyListener { _, _, _ -> true }
            dialog.show()
            Logger2.info("弹出【服务费欠款通知】", tag = TAG)
        } catch (e: Exception) {
            Logger2.info("服务费欠款通知弹窗发生异常：${e.message}", tag = TAG)
            advanceDialogQueue()
        }
    }

    /**
     * 服务费欠款弹窗
     */
    private fun showServiceFeeDialog(amount: Double, type: String) {
        // Reached from showServiceFeeArrearsDialog after its checks, so the activity state is
        // checked here as well.
        if (isActivityDestroyed()) {
            advanceDialogQueue()
            return
        }
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(activity.getString(R.string.kind_reminder))
        dialog.setConfirmText(activity.getString(R.string.go_payment))
        dialog.setCancelText("关闭")
        // Confirm opens the recharge page, closes the dialog, records the SERVICE_FREE date and
        // then advances, in that order.
        dialog.setOnConfirmListener {
            WebServiceProvider.openH5Url("", url = "/#/pages/serviceFeeRecharge/ServiceFeeRecharge")
            it.dismiss()
            LoginManager.instance.saveDateForKey(NoticeType.SERVICE_FREE)
            Logger2.info("【服务费欠款弹窗】弹窗内部前往补缴点击--->执行下一个弹窗", tag = TAG)
            advanceDialogQueue()
        }
        dialog.setOnCancelListener {
            LoginManager.instance.saveDateForKey(NoticeType.SERVICE_FREE)
            Logger2.info("【服务费欠款弹窗】弹窗内部关闭点击--->执行下一个弹窗", tag = TAG)
            advanceDialogQueue()
        }
        // 拦截所有按键
        dialog.setOnKeyListener { _, _, _ -> true }
        // abs drops the sign from the amount. For example, -128.5 becomes "128.5" and 200.0
        // becomes "200.0", which is then formatted into the message.
        val payMoney = abs(amount).toString()
        // Type "1" gets the scheduled-shutdown sentence. Any other value, including "2", gets the
        // already-shut-down sentence.
        val des = if ("1" == type) {
            "将于本月25日上午9点停机。"
        } else {
            "目前已被停机。"
        }
        val allDes = String.format(activity.getString(R.string.service_free_message), payMoney, des)
        val messageTextView = dialog.messageView
        messageTextView.text = allDes
        messageTextView.gravity = Gravity.START
        //为 messageTextView 设置文本颜色
        val text = messageTextView.text
        // indexOf finds the first occurrence of the amount text. For "128.5" starting at offset
        // 10, the range passed is 10..15, together with a color resource and an empty click
        // handler.
        val startIndex2 = text.indexOf(payMoney)
        messageTextView.text = text.applyClickSpan(
            IntRange(startIndex2, startIndex2 + payMoney.length), ResourceUtils.getColor(R.color.color_ff4040)
        ) {}
        // LinkMovementMethod lets the TextView pass touches to the clickable span. A transparent
        // highlight color hides the press highlight.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
        messageTextView.highlightColor = Color.TRANSPARENT
        dialog.show()
        Logger2.info("弹出【服务费欠款】", tag = TAG)
    }

    /**
     * 资质信息提交结果回调
     */
    fun onQualificationSubmitted(flag: Boolean) {
        // A false result does nothing: the popup stays open and the queue stays on the
        // qualification entry.
        if (flag) {
            ToastUtil.show("提交成功")
            Logger2.info("【资质信息】提交成功--->执行下一个弹窗", tag = TAG)
            // The queue advances before the popup is dismissed, so the next entry is dispatched
            // while this popup is still up.
            advanceDialogQueue()
            qualificationPopup?.dismiss()
        }
    }

    /**
     * Shows one notice from the list at noticeIndex. Its listeners decide whether to show the same
     * notice again, move to the next one, or hand control back to the queue.
     */
    private fun showNoticeDialog(noticeList: List<HomeNoticeEntity>) {
        noticeDialog?.dismiss()
        noticeDialog = null
        noticeDialog = NoticePopupDialog(activity).apply {
            // getOrNull gives null when noticeIndex is out of range. The fields then fall back to
            // an empty title, empty content and no annexes.
            val data = noticeList.getOrNull(noticeIndex)
            setText(data?.title ?: "")
            setHtmlContent(data?.content ?: "")
            setAnnexes(data?.annexVOS ?: ArrayList())
            // The let runs even when releaseTime is null. isNullOrEmpty covers that case, and an
            // empty string is shown instead of a parsed time.
            data?.releaseTime.let {
                setTime(
                    if (it.isNullOrEmpty()) ""
                    else DateUtils.format(
                        DateUtils.parse(it),
                        "yyyy.MM.dd HH:mm:ss"
                    )
                )
            }
            // The listener reads noticeIndex when it fires. Unless close or confirm moved the
            // index first, the same notice is shown again.
            dismissListener = {
                showNoticeDialog(noticeList)
            }
            // Close reports the id before incrementing. showNoticeFromIndex then shows the next
            // notice, or advances the queue after the last one.
            closeListener = {
                noticeIdCallback?.invoke(data?.id)
                noticeIndex++
                showNoticeFromIndex(noticeList)
            }
            // Confirm increments before reporting and opens the detail page. It neither shows the
            // next notice nor advances the queue, so the next showNoticeDialog call displays the
            // following notice.
            confirmListener = {
                noticeIndex++
                noticeIdCallback?.invoke(data?.id)
                val path = "/#/pages/tipsNotice/TipsNoticePage?type=0&id=${data?.id ?: 0}"
                WebServiceProvider.openH5Url(
                    "",
                    url = path,
                    pageBackResult = "/#/pages/tipsNotice/TipsNoticePage"
                )
            }
        }
        noticeDialog?.create()?.show()
    }

    /**
     * For a list of 3 notices, indexes 0 to 2 show a notice, and index 3 hands control to
     * advanceDialogQueue.
     */
    private fun showNoticeFromIndex(noticeList: List<HomeNoticeEntity>) {
        if (noticeIndex < noticeList.size) {
            Logger2.info("首页重要公告 总条数，${noticeList.size} 当前显示第${noticeIndex + 1}条系统公告", tag = TAG)
            showNoticeDialog(noticeList)
        } else {
            advanceDialogQueue()
        }
    }

    /**
     * This is the dispatch step behind setHomePage, updateDialogData and advanceDialogQueue. It
     * shows the entry at dialogIndex once, or returns if the activity is gone, the app is off the
     * home page, the queue is done or the data is pending.
     */
    @Synchronized
    private fun showNextDialog() {
        // 检查Activity状态
        if (isActivityDestroyed()) {
            Logger2.info("Activity已销毁，跳过弹窗任务", tag = TAG)
            return
        }

        // Returning here leaves dialogIndex where it is, so setHomePage(true) later picks up the
        // same entry.
        if (!isHomePage) {
            Logger2.info("当前非首页，不展示首页弹窗任务", tag = TAG)
            return
        }

        // A new key list is built on each call. getOrNull turns an index past the end into null;
        // for example, index 10 with 10 keys ends the queue.
        val nowShowDialog = dialogStateMap.keys.toList().getOrNull(dialogIndex)
        Logger2.info("当前执行的弹窗位置--->$dialogIndex ==[$nowShowDialog]", tag = TAG)
        if (nowShowDialog == null) { // 所有弹窗全部处理完毕
            Logger2.info("====>弹窗队列执行完毕~皆大欢喜！！！", tag = TAG)
            return
        }

        // The key comes from the map's own key list, so this lookup finds an entry.
        val state = dialogStateMap[nowShowDialog]!!
        // An unloaded entry blocks the whole queue. The next updateDialogData call for this key
        // triggers showNextDialog again.
        if (!state.isDataLoaded) {
            Logger2.info("当前弹窗【$nowShowDialog】数据为空且还未加载, 弹窗执行等待...", tag = TAG)
            return
        } else if (!state.isShow) {
            Logger2.info("当前弹窗关联 ID：${state.dialogId} -- 数据：$nowShowDialog ---> ${state.data?.describe()}", tag = TAG)
        }

        when (nowShowDialog) {
            "dialog_company_qualification" -> {
                // The isShow flag makes repeated calls harmless. If the qualification popup is up
                // and another entry's data arrives, this branch sees isShow already true and shows
                // nothing.
                if (!state.isShow) {
                    state.isShow = true
                    showQualificationDialog()
                }
            }

            "dialog_system_notice" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showSystemNoticeDialog()
                }
            }

            "dialog_user_agreement_state" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showUserAgreementDialog()
                }
            }

            "dialog_service_fee_arrears" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showServiceFeeArrearsDialog()
                }
            }

            "dialog_channel_wallet_balance_tips" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showChannelWalletBalanceTips()
                }
            }

            "dialog_page_ad" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showPageAdDialog()
                }
            }

            "dialog_notice_show" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showImportantNotice()
                }
            }

            "dialog_device_input" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showDeviceInputDialog()
                }
            }

            "dialog_user_agreement_updates" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showUserAgreementUpdateDialog()
                }
            }

            "dialog_merge_popup_params" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showMergeWalletDialog()
                }
            }

            "dialog_service_free_notice" -> {
                if (!state.isShow) {
                    state.isShow = true
                    showServiceFreeNoticeDialog()
                }
            }

            else -> {
                // Keys that have no branch here are logged and left. dialogIndex does not move, so
                // the queue stops at that entry.
                Logger2.error("未知的弹窗：$nowShowDialog~ 检查业务代码是否兼容", tag = TAG)
            }
        }
    }

    /**
     * 当前用户操作完弹窗~推进弹窗队列往下执行
     */
    @Synchronized
    fun advanceDialogQueue() {
        // Skips chain recursively: advanceDialogQueue, then showNextDialog, then a show method,
        // then advanceDialogQueue again. @Synchronized monitors are reentrant, so the nested calls
        // on this instance do not block. Each extra call skips one entry.
        dialogIndex++
        showNextDialog()
    }

    // Activity状态检查
    private fun isActivityDestroyed(): Boolean {
        // isFinishing also counts, so an activity on its way out gets no new dialogs.
        return activity.isDestroyed || activity.isFinishing
    }

    /**
     * Advances even when the merge dialog was not showing, so each call moves the queue one step.
     */
    fun dismissMergeDialog() {
        if (mergeDialog?.isShowing == true) mergeDialog?.dismiss()
        Logger2.info("【合并渠道钱包弹窗】关闭渠道钱包合并回调--->执行下一个弹窗", tag = TAG)
        advanceDialogQueue()
    }

    companion object

}

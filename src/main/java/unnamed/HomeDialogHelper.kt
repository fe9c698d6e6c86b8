/*
 * Shows the home-screen popups one at a time as a fixed, ordered queue, and defines the click
 * actions some of those popups use. HomeDialogHelper walks dialogStateMap by dialogIndex.
 * addDialog stores an entry's data. showNext shows the current entry only when its data has
 * arrived and no pause flag is set. Every show path ends in advanceDialogQueue, which moves the
 * index on and calls showNext again, so skipped entries pass through in one chain of calls. The
 * renew actions move the owner's queue on themselves.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.main.ui.DeviceInputActivity
import lvcc.chargepile.cloud.main.widget.dialog.QualificationInfoDialog
import kotlin.math.abs
import lvcc.chargepile.cloud.main.R
import android.view.View
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.HomeUnAuthTipEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.payfea.cashier.CashierConfig

/**
 * 高德续费到期提醒弹窗按钮点击事件
 */
class AmapRenewDueSoonAction(private val dialogTag: String, private val owner: HomeDialogHelper, private val estateIds: String) :
    (View) -> Unit {
    /**
     * The event code depends on the dialog tag. The expired dialog also uses this action for its
     * left button, so there it records the second code. The queue advances right after
     * startCashier returns, not after a payment result.
     */
    override fun invoke(view: View) {
        if (dialogTag == "dialog_gaode_renew_due_soon") {
            BurialPointProvider.setChooseEvent("1001T0000")
        } else {
            BurialPointProvider.setChooseEvent("1001T0001")
        }
        CashierLauncher.startCashier(
            owner.activity,
            CashierConfig(
                "",
                "高德地图年费缴纳",
                jsonObjectOf("estateIds" to estateIds).toString()
            ),
            CashierRepository()
        )
        Logger2.log(
            "【高德续费提醒】弹窗内部立即续费点击--->执行下一个弹窗",
            tag = owner.tag
        )

        owner.advanceDialogQueue()
    }
}

/**
 * 高德续费过期弹窗按钮点击事件
 */
class AmapRenewExpiredAction(
    private val dialogTag: String,
    private val estateId: String,
    private val owner: HomeDialogHelper
) : (View) -> Unit {
    /**
     * A choose event is recorded only for the expired dialog's tag. estateId is put into the page
     * query with format, then the queue moves on.
     */
    override fun invoke(view: View) {
        if (dialogTag == "dialog_gaode_renew_expired") {
            BurialPointProvider.setChooseEvent("1001T0002")
        }
        WebServiceProvider.openH5Url(
            "",
            "/#/pages/mapDrainage/GdTrunoverAreement?type=2&estateId=%s".format(estateId)
        )
        Logger2.log(
            "【高德续费提醒】弹窗内部开通日扣点击--->执行下一个弹窗",
            tag = owner.tag
        )
        owner.advanceDialogQueue()

    }
}

/**
 * 添加对公账户按钮点击事件
 */
class CompanyAccountAddAction(private val entity: CompanyQualificationEntity) :
    () -> Unit {
    override fun invoke() {
        // isClickAuthBtn is nullable; null counts as false and leads to the toast.
        val isCanJump = entity.isClickAuthBtn == true
        //对公账户认证
        if (isCanJump) {
            // pageShow 1 and null both open the add-account tip page. A value outside 1 to 3
            // matches no branch, so nothing opens.
            when (entity.pageShow) {
                // 去绑定对公账户
                1 -> WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/AddAccountTip?accountType=03")
                // 去认证银联对公账户(新)
                2 -> WebServiceProvider.openH5Url(
                    url = "/#/pages/settlementCollectionAccount/UnionAddAccountNew?publicType=1"
                )
                3 -> WebServiceProvider.openH5Url(
                    url = "/#/pages/settlementCollectionAccount/SettlementCollectionAccount?publicType=3"
                )
                // 未返回页面类型时去绑定对公账户
                null -> WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/AddAccountTip?accountType=03")
            }

        } else {
            ToastUtil.show("存在未完成认证的收款账号，请认证完成后再添加")
        }

    }

}

/**
 * 空操作
 */
object EmptyAction :
    () -> Unit {
    /**
     * A shared no-op for listeners that need a () -> Unit.
     */
    override fun invoke() {

    }

}

/**
 * 打开钱包余额迁移页面
 */
object OpenWalletBalanceMigrationAction :
    () -> Unit {
    override fun invoke() {
        WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/ChannelWalletBalanceMigration")
    }

}


/**
 * 结算账户
 */
class SettlementAccountNavAction(private val entity: HomeUnAuthTipEntity) :
    (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        // payChannel 12 opens the settlement account page with tableIndex=1. Any other value,
        // including null data, opens it without that parameter.
        if (entity.data?.payChannel == 12) {
            WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/SettlementCollectionAccount?tableIndex=1")
        } else {
            WebServiceProvider.openH5Url(
                url = "/#/pages/settlementCollectionAccount/SettlementCollectionAccount"
            )
        }
    }

}

/**
 * 首页弹窗队列：按 dialogStateMap 的顺序一个接一个处理。每项等数据到达(addDialog)后，
 * 要么弹出自己的弹窗，要么跳过；每个弹窗结束时都要调用 advanceDialogQueue()，队列才会往下走。
 * 离开首页、新手引导进行中或不允许弹窗时，队列停在当前项，恢复后从同一项继续。
 */
class HomeDialogHelper(val activity: FragmentActivity) {

    /**
     * Used as the log tag here and by the renew actions.
     */
    val tag = "HomeDialogHelper"

    /**
     * isDataLoaded is set by addDialog even for null data, which marks the entry as skippable.
     * isShow is set when showNext first takes the entry and is never cleared in this class.
     */
    private class DialogState(val dialogKey: String) {
        var isShow = false
        var data: ChargeDialogData? = null
        var isDataLoaded = false
    }

    /**
     * The insertion order of this LinkedHashMap is the display order, because currentKey indexes
     * its keys by dialogIndex. addDialog ignores any key not listed here.
     */
    private val dialogStateMap = linkedMapOf(
        "dialog_user_agreement_updates" to DialogState("dialog_user_agreement_updates"),
        "dialog_user_agreement_state" to DialogState("dialog_user_agreement_state"),
        "dialog_un_auth_remind" to DialogState("dialog_un_auth_remind"),
        "dialog_company_qualification" to DialogState("dialog_company_qualification"),
        "dialog_device_input" to DialogState("dialog_device_input"),
        "dialog_system_notice" to DialogState("dialog_system_notice"),
        "dialog_notice_show" to DialogState("dialog_notice_show"),
        "dialog_service_fee_arrears" to DialogState("dialog_service_fee_arrears"),
        "dialog_merge_popup_params" to DialogState("dialog_merge_popup_params"),
        "dialog_channel_wallet_balance_tips" to DialogState("dialog_channel_wallet_balance_tips"),
        "dialog_service_free_notice" to DialogState("dialog_service_free_notice"),
        "dialog_gaode_renew_due_soon" to DialogState("dialog_gaode_renew_due_soon"),
        "dialog_gaode_renew_expired" to DialogState("dialog_gaode_renew_expired"),
        "dialog_page_ad" to DialogState("dialog_page_ad")
    )

    /**
     * Position in dialogStateMap; noticeIndex is the next notice within the notice list entry.
     */
    private var dialogIndex = 0
    private var noticeIndex = 0
    /**
     * Any one of these four flags pauses showNext. Clearing a flag through its setter calls
     * showNext, which resumes at the same entry.
     */
    private var homeVisible = true
    private var popupAllowed = true
    private var guideBlocking = false
    private var guideEnabled = false
    /**
     * Makes sure the finish callback fires only once.
     */
    private var finished = false
    private var destroyed = false
    /**
     * The open dialog for entries that store one. advanceDialogQueue clears it; destroy and
     * onMergeWalletBack dismiss it.
     */
    private var currentDialog: BaseDialog? = null
    private var qualificationPopup: QualificationInfoDialog? = null
    private var adManager: AdManager? = null

    private var noticeReadListener: ((Long?) -> Unit)? = null
    private var agreementResultListener: ((String?) -> Unit)? = null
    private var dialogActionListener: ((String) -> Unit)? = null
    private var linkClickListener: ((Boolean) -> Unit)? = null
    private var guideDismissListener: (() -> Unit)? = null
    private var popupFinishListener: ((Boolean) -> Unit)? = null

    fun setOnNoticeReadListener(listener: (Long?) -> Unit) {
        noticeReadListener = listener
    }

    /** 用户协议更新确认时回传协议版本 */
    fun setOnAgreementResultListener(listener: (String?) -> Unit) {
        agreementResultListener = listener
    }

    /** 企业资质弹窗里选定并确认公司后回调(公司资质 id)，提交结果经 onQualificationSubmitted 返回 */
    fun setOnDialogActionListener(listener: (String) -> Unit) {
        dialogActionListener = listener
    }

    /** 设备接入授权协议：true 同意，false 不同意 */
    fun setOnLinkClickListener(listener: (Boolean) -> Unit) {
        linkClickListener = listener
    }

    fun setOnGuideDismissListener(listener: () -> Unit) {
        guideDismissListener = listener
    }

    /** 队列执行完毕时回调，参数为是否一个弹窗都没有弹出过 */
    fun setOnPopupFinishListener(listener: (Boolean) -> Unit) {
        popupFinishListener = listener
    }

    /**
     * 更新某个弹窗的数据；null 表示该项不需要弹出，轮到它时直接跳过。
     */
    @Synchronized
    fun addDialog(dialogKey: String, params: ChargeDialogData?) {
        // Data can arrive in any order. For a later entry it is only stored until the queue
        // reaches that entry. Example: data for dialog_notice_show, at index 6, waits until
        // indexes 0 to 5 have each been loaded and handled.
        val state = dialogStateMap[dialogKey] ?: return
        // An entry already shown keeps its place; new data for it waits for the next round.
        if (state.isShow) return
        state.data = params
        state.isDataLoaded = true
        Logger2.log("更新关联数据：$dialogKey ---> ${params?.describe()}", tag = tag)
        showNext()
    }

    @Synchronized
    fun setHomeVisible(visible: Boolean) {
        homeVisible = visible
        if (visible) showNext()
    }

    @Synchronized
    fun setPopupAllowed(allowed: Boolean) {
        popupAllowed = allowed
        if (allowed) showNext()
    }

    /** 新手引导展示期间拦截弹窗 */
    @Synchronized
    fun setGuideBlocking(blocking: Boolean) {
        guideBlocking = blocking
        if (!blocking) showNext()
    }

    @Synchronized
    fun setGuideEnabled(enabled: Boolean) {
        val wasEnabled = guideEnabled
        guideEnabled = enabled
        // The dismiss callback fires only when the flag goes from true to false. showNext still
        // runs whenever the flag is false.
        if (wasEnabled && !enabled) guideDismissListener?.invoke()
        if (!enabled) showNext()
    }

    /** 钱包迁移页返回首页：结束合并钱包这一项 */
    fun onMergeWalletBack() {
        // This acts only while the merge-wallet entry is current; returning from the migration
        // page at any other time does nothing.
        if (currentKey() == "dialog_merge_popup_params") {
            val dialog = currentDialog
            currentDialog = null
            // An open dialog advances the queue from its own dismiss handler.
            if (dialog != null) dialog.dismiss() else advanceDialogQueue()
        }
    }

    /** 公告详情页返回：继续显示下一条公告 */
    fun onNoticeDetailBack() {
        // Resumes the list at noticeIndex. confirmListener already moved it past the notice whose
        // detail page was opened. If that was the last notice, the queue advances.
        val data = dialogStateMap["dialog_notice_show"]?.data as? ChargeDialogData.NoticeList ?: return
        if (currentKey() == "dialog_notice_show") showNoticeFromIndex(data.notices)
    }

    /** 企业资质提交结果 */
    fun onQualificationSubmitted(success: Boolean) {
        // A failed submission leaves the popup open and keeps the queue on this entry.
        if (success) {
            ToastUtil.show("提交成功")
            qualificationPopup?.dismiss()
            advanceDialogQueue()
        }
    }

    /**
     * Sets destroyed so every later showNext returns at once, closes both popups, and drops all
     * listeners so no callback reaches the caller afterwards.
     */
    fun destroy() {
        destroyed = true
        currentDialog?.dismiss()
        currentDialog = null
        qualificationPopup?.dismiss()
        qualificationPopup = null
        adManager = null
        noticeReadListener = null
        agreementResultListener = null
        dialogActionListener = null
        linkClickListener = null
        guideDismissListener = null
        popupFinishListener = null
    }

    /**
     * Copies the keys into a list on each call. Returns null once dialogIndex is past the last
     * entry, which showNext treats as the end of the queue.
     */
    private fun currentKey(): String? = dialogStateMap.keys.toList().getOrNull(dialogIndex)

    @Synchronized
    fun showNext() {
        // Checks run in this order: destroyed or finishing stops the queue, a pause flag waits,
        // the end of the queue reports once, and an entry that is unloaded or already taken
        // returns.
        if (destroyed || isActivityDestroyed()) return
        if (!homeVisible || !popupAllowed || guideBlocking || guideEnabled) {
            Logger2.log("首页弹窗暂停：home=$homeVisible allowed=$popupAllowed guide=$guideBlocking/$guideEnabled", tag = tag)
            return
        }
        val key = currentKey()
        if (key == null) {
            if (!finished) {
                finished = true
                Logger2.log("====>弹窗队列执行完毕", tag = tag)
                // The argument is true only when every entry had null data, because isShow is set
                // on every entry reached. An entry whose show method skipped its non-null data
                // still counts as shown.
                popupFinishListener?.invoke(dialogStateMap.values.none { it.isShow && it.data != null })
            }
            return
        }
        val state = dialogStateMap[key]!!
        // An entry whose data has not arrived holds back every later entry, even ones already
        // loaded.
        if (!state.isDataLoaded || state.isShow) return
        // The entry is marked before it is shown, so a repeat addDialog or showNext cannot show it
        // twice.
        state.isShow = true
        val data = state.data
        if (data == null) {
            Logger2.log("【$key】无需弹出--->执行下一个弹窗", tag = tag)
            // This recurses into showNext, so a run of null entries is skipped in one call chain.
            advanceDialogQueue()
            return
        }
        try {
            show(key, data)
        } catch (e: Exception) {
            Logger2.log("弹出【$key】发生异常：${e.message}", tag = tag)
            advanceDialogQueue()
        }
    }

    private fun show(key: String, data: ChargeDialogData) {
        Logger2.log("弹出【$key】", tag = tag)
        // Each data subtype has its own show method. Every path must end in advanceDialogQueue,
        // either directly when nothing is shown or from a dialog callback.
        when (data) {
            is ChargeDialogData.UserAgreementUpdate -> showUserAgreementUpdate(data)
            is ChargeDialogData.UserAgreementState -> showUserAgreementState(data.needShow)
            is ChargeDialogData.UnAuthRemind -> showUnAuthRemind(data)
            is ChargeDialogData.CompanyQualification -> showQualification(data)
            is ChargeDialogData.DeviceInput -> showDeviceInput(data)
            is ChargeDialogData.SystemNotice -> showSystemNotice(data)
            is ChargeDialogData.NoticeList -> {
                // The list starts from its first notice each time this entry is shown.
                noticeIndex = 0
                showNoticeFromIndex(data.notices)
            }
            is ChargeDialogData.ArrearsState -> showServiceFee(data)
            is ChargeDialogData.MergeWallet -> showMergeWallet(data.needMerge)
            is ChargeDialogData.ChannelState -> showChannelWallet(data)
            is ChargeDialogData.ServiceFeeNotice -> showServiceFreeNotice(data.needShow)
            is ChargeDialogData.GaodeRenewNotice -> showGaodeRenew(key, data)
            is ChargeDialogData.PageAd -> showPageAd(data)
        }
    }

    private fun showUserAgreementUpdate(data: ChargeDialogData.UserAgreementUpdate) {
        // Only an explicit false skips the entry; null or true shows the dialog.
        if (data.config.bVersionIsNot == false) {
            advanceDialogQueue()
            return
        }
        UserAgreementUpdateDialog(activity).apply {
            bind(data.config)
            // The confirmed version goes to the caller; the queue advances from the dismiss
            // listener, not here.
            confirmCallback = { version ->
                agreementResultListener?.invoke(version)
            }
            // Confirm and the close icon both dismiss it: the queue moves on either way
            addOnDismissListener { advanceDialogQueue() }
        }.create().show()
    }

    private fun showUserAgreementState(needShow: Boolean) {
        if (!needShow) {
            advanceDialogQueue()
            return
        }
        RetainAgreementDialog(activity).apply {
            loadAgreementPage()
            // Both buttons report the choice and advance the queue themselves, since no dismiss
            // listener is attached.
            onDisagreeListener = {
                linkClickListener?.invoke(false)
                advanceDialogQueue()
            }
            onAgreeListener = {
                linkClickListener?.invoke(true)
                advanceDialogQueue()
            }
        }.show()
    }

    private fun showUnAuthRemind(data: ChargeDialogData.UnAuthRemind) {
        val entity = data.entity
        if (entity == null) {
            advanceDialogQueue()
            return
        }
        // Stored as currentDialog so destroy can close it. The queue advances from the dismiss
        // listener, so confirm only navigates.
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(activity.getString(R.string.kind_reminder))
        dialog.setMessage(entity.message)
        dialog.setConfirmText("去认证")
        dialog.setOnConfirmListener { SettlementAccountNavAction(entity).invoke(it) }
        dialog.setOnDismissListener { advanceDialogQueue() }
        currentDialog = dialog
        dialog.show()
    }

    private fun showQualification(data: ChargeDialogData.CompanyQualification) {
        // Any earlier popup is closed first, so only one exists at a time. The queue advances on
        // close, or through onQualificationSubmitted after a successful submit.
        qualificationPopup?.dismiss()
        qualificationPopup = QualificationInfoDialog(activity, data.entity).apply {
            onGoIncomeListener = CompanyAccountAddAction(data.entity)
            // The selected company id goes to the caller, who submits it and reports back through
            // onQualificationSubmitted.
            onSelectedListener = { id -> dialogActionListener?.invoke(id) }
            onCloseListener = { advanceDialogQueue() }
        }
        qualificationPopup?.showPopupWindow()
    }

    private fun showDeviceInput(data: ChargeDialogData.DeviceInput) {
        // Only an account without any device is sent to the device input page.
        if (data.entity.deviceTotal == 0L) {
            activity.startActivity(Intent(activity, DeviceInputActivity::class.java))
        }
        // The queue advances at once whether or not the page opened. It pauses only if the caller
        // reports the home screen as hidden.
        advanceDialogQueue()
    }

    private fun showSystemNotice(data: ChargeDialogData.SystemNotice) {
        SystemNoticeDialog(activity).apply {
            setEntity(data.entity)
            setOnCloseListener { advanceDialogQueue() }
            setOnDetailListener {
                // Opening the detail page also advances the queue, so the next entry can show
                // behind it unless the caller pauses the queue.
                WebServiceProvider.openH5Url("", url = "/#/pages/tipsNotice/TipsNoticeSystemDetail?id=${it?.id}")
                advanceDialogQueue()
            }
        }.create().show()
    }

    private fun showNoticeFromIndex(notices: List<HomeNoticeEntity>) {
        // Past the last notice the entry is finished; an empty list advances at once.
        if (noticeIndex >= notices.size) {
            advanceDialogQueue()
            return
        }
        val data = notices[noticeIndex]
        NoticePopupDialog(activity).apply {
            setText(data.title)
            setHtmlContent(data.content)
            setAnnexes(data.annexVOS)
            // A null releaseTime leaves the time unset.
            setTime(data.releaseTime?.let { DateUtils.formatDate(it, "yyyy.MM.dd HH:mm:ss") })
            // Each notice is marked read once it is closed or confirmed.
            closeListener = {
                noticeReadListener?.invoke(data.id)
                noticeIndex++
                showNoticeFromIndex(notices)
            }
            // Confirm marks the notice read and moves noticeIndex, but does not show the next
            // notice. onNoticeDetailBack resumes the list. A null id is sent as 0.
            confirmListener = {
                noticeReadListener?.invoke(data.id)
                noticeIndex++
                WebServiceProvider.openH5Url(
                    "",
                    url = "/#/pages/tipsNotice/TipsNoticePage?type=0&id=${data.id ?: 0}",
                    pageBackResult = "/#/pages/tipsNotice/TipsNoticePage"
                )
            }
        }.create().show()
    }

    private fun showServiceFee(data: ChargeDialogData.ArrearsState) {
        // Only the two arrears subtypes show a dialog; any other ArrearsState skips the entry.
        // Type 1 (monthly) selects the text about a coming suspension; type 2 selects the
        // already-suspended text.
        val (amount, type) = when (data) {
            is ChargeDialogData.ArrearsState.MonthlyArrears -> data.amount to "1"
            is ChargeDialogData.ArrearsState.SuspendedArrears -> data.amount to "2"
            else -> {
                advanceDialogQueue()
                return
            }
        }
        val des = if (type == "1") "将于本月25日上午9点停机。" else "目前已被停机。"
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(activity.getString(R.string.kind_reminder))
        // abs drops the sign, so a negative amount is shown as its magnitude.
        dialog.setMessage(String.format(activity.getString(R.string.service_free_message), abs(amount).toString(), des))
        dialog.setConfirmText(activity.getString(R.string.go_payment))
        dialog.setOnConfirmListener {
            WebServiceProvider.openH5Url("", url = "/#/pages/serviceFeeRecharge/ServiceFeeRecharge")
        }
        dialog.setOnDismissListener {
            // Each close saves a date under SERVICE_FREE before the queue advances.
            LoginManager.saveDateForKey(NoticeType.SERVICE_FREE)
            advanceDialogQueue()
        }
        currentDialog = dialog
        dialog.show()
    }

    private fun showMergeWallet(needMerge: Boolean) {
        if (!needMerge) {
            advanceDialogQueue()
            return
        }
        // The queue moves on once the dialog closes (close icon, back, or going to the migration page).
        val dialog = DialogHelper.showDialog(
            activity,
            title = "渠道钱包余额迁移通知",
            message = "您当前未认证的收款账号渠道钱包还存在余额，为了方便您统一进行提现，请将余额合并迁移至已认证的渠道钱包",
            btnText = "去迁移",
            gravity = Gravity.START,
            onClick = OpenWalletBalanceMigrationAction,
            onDismiss = { advanceDialogQueue() }
        )
        // showDialog returns the dialog unshown. It is stored first so onMergeWalletBack and
        // destroy can reach it, then shown.
        currentDialog = dialog
        dialog.show()
    }

    private fun showChannelWallet(data: ChargeDialogData.ChannelState) {
        // ChannelReady skips the entry. ChannelNotSet shows an info-only message containing
        // errorMsg. Any other state offers the recharge page.
        if (data is ChargeDialogData.ChannelState.ChannelReady) {
            advanceDialogQueue()
            return
        }
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(activity.getString(R.string.kind_reminder))
        if (data is ChargeDialogData.ChannelState.ChannelNotSet) {
            // 余额不足：只提示
            dialog.setMessage(String.format(activity.getString(R.string.channel_wallet2), data.errorMsg.orEmpty()))
            dialog.setConfirmText(activity.getString(R.string.confirm))
        } else {
            // 待充值：去充值
            dialog.setMessage(activity.getString(R.string.channel_wallet))
            dialog.setConfirmText(activity.getString(R.string.go_recharge))
            dialog.setOnConfirmListener {
                WebServiceProvider.openH5Url("", url = "/#/pages/channelWallet/WalletRecharge")
            }
        }
        dialog.setOnDismissListener {
            LoginManager.saveDateForKey(NoticeType.CHANNEL_WALLET)
            advanceDialogQueue()
        }
        currentDialog = dialog
        dialog.show()
    }

    private fun showServiceFreeNotice(needShow: Boolean) {
        if (!needShow) {
            advanceDialogQueue()
            return
        }
        val dialog = ConfirmDialog(activity)
        dialog.setTitle(activity.getString(R.string.service_free_notice_title))
        dialog.setMessage(activity.getString(R.string.service_free_notice_msg))
        dialog.setConfirmText(activity.getString(R.string.go_pay_service_free))
        dialog.setOnConfirmListener {
            WebServiceProvider.openH5Url("", url = "/#/pages/serviceFee/serviceFeeDebts")
        }
        dialog.setOnDismissListener { advanceDialogQueue() }
        currentDialog = dialog
        dialog.show()
    }

    private fun showGaodeRenew(key: String, data: ChargeDialogData.GaodeRenewNotice) {
        val item = data.item
        // A null estateIds becomes an empty string for both actions.
        val estateIds = item.estateIds.orEmpty()
        val dialog = GaodeRenewDialog(activity)
        dialog.setTitle("高德地图续费提醒")
        if (data is ChargeDialogData.GaodeRenewNotice.DueSoon) {
            // A null stationCount is printed as 0.
            dialog.setBodyText("您有${item.stationCount ?: 0}个站点的高德地图服务即将到期，到期后站点将无法在高德地图展示，请及时续费。")
            dialog.setLeftText("立即续费")
            dialog.hideRightButton()
            // Both variants use AmapRenewDueSoonAction for the left button; the key passed in
            // picks the event code it records.
            dialog.leftClickListener = AmapRenewDueSoonAction(key, this, estateIds)
        } else {
            dialog.setBodyText("您有${item.stationCount ?: 0}个站点的高德地图服务已过期，站点已无法在高德地图展示。")
            dialog.setLeftText("立即续费")
            dialog.setRightText("开通日扣")
            dialog.leftClickListener = AmapRenewDueSoonAction(key, this, estateIds)
            // Only the expired variant has a right button, which leads to the agreement page.
            dialog.rightClickListener = AmapRenewExpiredAction(key, estateIds, this)
        }
        dialog.setLeftStyle()
        // Closing without pressing a button also advances the queue; the button actions advance it
        // themselves.
        dialog.setCloseClickListener { advanceDialogQueue() }
        dialog.create().show()
    }

    private fun showPageAd(data: ChargeDialogData.PageAd) {
        // An empty list skips the entry without creating an AdManager.
        if (data.adEntities.isEmpty()) {
            advanceDialogQueue()
            return
        }
        // One AdManager is created on first use and reused after that.
        if (adManager == null) adManager = AdManager(activity)
        // The queue moves on when the ad popup is closed, or at once when there is nothing to show.
        adManager?.showAd(data.adEntities, onResult = { advanceDialogQueue() }, onClose = { advanceDialogQueue() })
    }

    /**
     * 当前弹窗处理完毕，推进队列；每一项只能调用一次。
     */
    @Synchronized
    fun advanceDialogQueue() {
        // Each call moves exactly one entry forward, so an extra call for the same entry would
        // skip the next entry without showing it.
        currentDialog = null
        dialogIndex++
        showNext()
    }

    /**
     * Either isDestroyed or isFinishing stops the queue; showNext checks this on every step.
     */
    private fun isActivityDestroyed(): Boolean = activity.isDestroyed || activity.isFinishing
}

package unnamed

import android.app.Dialog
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
     * Both the due-soon dialog and any other tag route here; only the event code differs, and the
     * cashier always opens afterwards.
     */
    override fun invoke(view: View) {
        if (dialogTag == "dialog_gaode_renew_due_soon") {
            BurialPointProvider.setChooseEvent("1001T0000")
        } else {
            BurialPointProvider.setChooseEvent("1001T0001")
        }
        // The cashier payload carries the estate ids as a JSON string, so estateIds is passed
        // through unparsed.
        CashierLauncher.launch(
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

        // Advancing the queue after launching lets the next home dialog show once this one is
        // handled.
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
    override fun invoke(view: View) {
        if (dialogTag == "dialog_gaode_renew_expired") {
            BurialPointProvider.setChooseEvent("1001T0002")
        }
        // estateId is substituted into the query with %s without encoding, so it must already be
        // URL-safe.
        WebServiceProvider.openH5Url(
            "",
            "/#/pages/mapDrainage/GdTrunoverAreement?type=2&estateId=%s".format(estateId)
        )
        Logger2.log(
            "【高德续费提醒】弹窗内部开通日扣点击--->执行下一个弹窗",
            tag = owner.tag
        )
        // The queue advances whether or not the event was recorded, so every tag moves on to the
        // next dialog.
        owner.advanceDialogQueue()

    }
}

/**
 * 添加对公账户按钮点击事件
 */
class CompanyAccountAddAction(private val entity: CompanyQualificationEntity) :
    () -> Unit {
    override fun invoke() {
        // A null isClickAuthBtn counts as false and shows the toast instead of navigating.
        val isCanJump = entity.isClickAuthBtn == true
        //对公账户认证
        if (isCanJump) {
            // Any pageShow value other than 1, 2, 3 or null opens nothing and shows no message.
            when (entity.pageShow) {
                // 去绑定对公账户
                1 -> WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/AddAccountTip?accountType=03")
                // 去认证银联对公账户(新)
                2 -> WebServiceProvider.openH5Url(
                    url = "/#/pages/settlementCollectionAccount/UnionAddAccountNew?publicType=1"
                )
                // Page type 3 opens the settlement account list with publicType=3.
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
        // Pay channel 12 opens the same page on tab index 1; a null data or channel uses the
        // default tab.
        if (entity.data?.payChannel == 12) {
            WebServiceProvider.openH5Url(url = "/#/pages/settlementCollectionAccount/SettlementCollectionAccount?tableIndex=1")
        } else {
            WebServiceProvider.openH5Url(
                url = "/#/pages/settlementCollectionAccount/SettlementCollectionAccount"
            )
        }
    }

}

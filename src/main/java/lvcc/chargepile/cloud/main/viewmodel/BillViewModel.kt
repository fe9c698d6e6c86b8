/*
 * Supplies the bill tab. requestAccountType decides between the main-account view and the
 * statements. getMainStatement loads the main account's earnings and, on first use, checks whether
 * refund amounts should be shown. The WeChat and union statements are posted as BillPageDataModel
 * pages, and the union page is built here by buildUnionPage and unionItem. Wallet responses count
 * as successful only with code "0"; any other code shows msg and delivers null. The view model
 * also keeps two statistics start dates read from KeyValueStore and a once-per-user tip flag.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.BillItemDataModel
import lvcc.chargepile.cloud.common.entity.BillItemTotalRevenueModel
import lvcc.chargepile.cloud.common.entity.BillItemViewHolderData
import lvcc.chargepile.cloud.common.entity.BillPageDataModel
import lvcc.chargepile.cloud.common.entity.ChargeCardAmountUseModel
import lvcc.chargepile.cloud.common.entity.ElectricityConsumptionModel
import lvcc.chargepile.cloud.common.entity.UserMainStatementEntity
import lvcc.chargepile.cloud.common.entity.UserUnionPayBillEntity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.response.DataState
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.BillBusinessType
import unnamed.BillRepository
import unnamed.KeyValueStore
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.ToastUtil

/**
 * The bill tab's data: which account view the user gets (main account or statements), the main
 * account's earnings, and the WeChat and union statements as pages of bill items.
 */
class BillViewModel : BaseViewModel() {

    private val repository = BillRepository()

    /** "1": a main account with docked sub-accounts (main account view); "0": the statements. */
    val accountType = MutableLiveData<String?>()
    val showRefundAmountEvent = MutableLiveData<Boolean>()
    val wechatBillLiveData = MutableLiveData<BillPageDataModel?>()
    val unionPayBillLiveData = MutableLiveData<BillPageDataModel?>()

    /**
     * These hold the defaults until loadStatisticsConfig reads the stored values.
     */
    private var statisticsStartDate = DEFAULT_STATISTICS_START_DATE
    private var chargeCardRevenueStartDate = DEFAULT_CHARGE_CARD_REVENUE_START_DATE

    fun requestAccountType() {
        viewModelScope.launch {
            val response = repository.requestObjectWithCatch {
                ApiManager.apiService.checkOemMainAccountUserId()
            }
            // Without an answer the statements view is shown, which every account has.
            accountType.value = if (response?.data == true) "1" else "0"
        }
    }

    /**
     * settlementDate is yyyyMM or yyyy; status "1" asks for a month, "0" for a year; profitType is
     * the earnings mode of the list (all, collection, refund).
     */
    fun getMainStatement(
        settlementDate: String,
        status: String,
        profitType: String,
        loading: (Boolean) -> Unit,
        listener: (UserMainStatementEntity?) -> Unit
    ) {
        // The refund check runs only while no answer is stored; once it is true or false, later
        // calls skip it.
        if (showRefundAmountEvent.value == null) checkRefundAmount()
        viewModelScope.launch {
            loading(true)
            val response = repository.requestObjectWithCatch {
                ApiManager.walletApi.fetchMonthOrYearBill(settlementDate, status, profitType)
            }
            loading(false)
            // A null response gives the listener null without a toast.
            if (response != null && response.code != "0") ToastUtil.show(response.msg)
            listener(response?.takeIf { it.code == "0" })
        }
    }

    private fun checkRefundAmount() {
        viewModelScope.launch {
            val response = repository.requestObjectWithCatch {
                ApiManager.walletApi.checkRechargeRefund()
            }
            // A failed request or null data counts as false.
            showRefundAmountEvent.value = response?.data == true
        }
    }

    /** Forgets the page of an earlier view, so a new view starts empty. */
    fun initWechatBill() {
        wechatBillLiveData.value = null
    }

    fun initUnionPayBill() {
        unionPayBillLiveData.value = null
    }

    fun requestWechatBill(settlementDate: String, status: String, loading: (Boolean) -> Unit) {
        viewModelScope.launch {
            loading(true)
            // Only a Success state delivers a page; Error shows its message, and any other state
            // also posts null.
            val result = repository.loadBillPage(settlementDate, status)
            loading(false)
            wechatBillLiveData.value = when (result) {
                is DataState.Success -> result.data
                is DataState.Error -> {
                    ToastUtil.show(result.exception.errMsg)
                    null
                }
                else -> null
            }
        }
    }

    fun requestUnionPayBill(statisticDate: String, status: String, loading: (Boolean) -> Unit) {
        viewModelScope.launch {
            loading(true)
            val response = repository.requestObjectWithCatch {
                ApiManager.walletApi.fetchUnionPaySysUserStatement(statisticDate, status)
            }
            loading(false)
            if (response != null && response.code != "0") ToastUtil.show(response.msg)
            // Code "0" builds the page; any other code or a failed request posts null.
            unionPayBillLiveData.value = response?.takeIf { it.code == "0" }?.let { buildUnionPage(it) }
        }
    }

    /**
     * The union statement as a page: its totals make the header, each statement row an item. The
     * row date is the day in a month statement and the month (moon) in a year statement.
     */
    private fun buildUnionPage(entity: UserUnionPayBillEntity): BillPageDataModel {
        val data = entity.data
        // Read once per page, so the header and every row share one business type.
        val businessType = LoginManager.getUserBusinessType()
        // The header has no day or month, and its date prefers settlementDate, while the rows
        // prefer statisticDate; if data is null, the header and the rows are both null.
        val header = data?.let {
            unionItem(
                businessType, it.totalEarnings, it.chargeAmounts, it.payAccountRechargeAmount,
                it.chargeElectricCardAmounts, it.chargeElectricCardRefundAmounts, it.cardUsedTotalFee,
                it.chargeRechargeFee, it.chargeGivenFee, it.newElectricQuantityTotal,
                it.countOrderActualElectricQuantity, it.cardActualElectricQuantityTotal,
                it.otherOrderActualElectricQuantity, null, null, it.settlementDate ?: it.statisticDate
            )
        }
        val rows = data?.unionPayStatementList?.map {
            unionItem(
                businessType, it.totalEarnings ?: it.earnings, it.chargeAmounts ?: it.chargeAmount,
                it.payAccountRechargeAmount, it.chargeElectricCardAmount, it.chargeElectricCardRefundAmount,
                it.cardUsedTotalFee, it.chargeRechargeFee, it.chargeGivenFee, it.newElectricQuantityTotal,
                it.countOrderActualElectricQuantity, it.cardActualElectricQuantityTotal,
                it.otherOrderActualElectricQuantity, it.days, it.moon, it.statisticDate ?: it.settlementDate
            )
        }
        return BillPageDataModel(header, rows)
    }

    private fun unionItem(
        businessType: BillBusinessType,
        total: Double?,
        charge: Double?,
        recharge: Double?,
        cardIncome: Double?,
        cardRefund: Double?,
        cardUsed: Double?,
        cardRechargeUsed: Double?,
        cardGivenUsed: Double?,
        power: Double?,
        settlementPower: Double?,
        cardPower: Double?,
        otherPower: Double?,
        days: String?,
        moon: String?,
        settlementDate: String?
    ): BillItemDataModel {
        val chargeItems = mutableListOf<BillItemViewHolderData>()
        // For the wash business the charge items stay empty, the card total becomes null and the
        // electricity section is marked as not shown.
        if (businessType != BillBusinessType.USER_BUSINESS_WASH) {
            chargeItems.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.charge_amount), charge))
            chargeItems.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_recharge_revenue), recharge))
            if (LoginManager.hasPermission("sysUser_Statement_Charging_Card")) {
                // With the charging-card permission, income and refund are always listed, with
                // null shown as 0.0, while charge and recharge may stay null.
                chargeItems.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_income), cardIncome ?: 0.0))
                chargeItems.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_refund), cardRefund ?: 0.0))
            }
        }
        val cardUse = mutableListOf<BillItemViewHolderData>()
        // The card-use and power breakdowns keep only positive values; for example,
        // cardRechargeUsed 0.0 with cardGivenUsed 12.5 gives only the bonus-used item.
        cardRechargeUsed?.takeIf { it > 0 }?.let {
            cardUse.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_recharge_used), it))
        }
        cardGivenUsed?.takeIf { it > 0 }?.let {
            cardUse.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_bonus_used), it))
        }
        val powerItems = mutableListOf<BillItemViewHolderData>()
        settlementPower?.takeIf { it > 0 }?.let {
            powerItems.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_settlement_order_power), it))
        }
        cardPower?.takeIf { it > 0 }?.let {
            powerItems.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_power), it))
        }
        otherPower?.takeIf { it > 0 }?.let {
            powerItems.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_other_charge_order_power), it))
        }
        return BillItemDataModel(
            moon = moon,
            days = days,
            unionSettlementDate = settlementDate,
            totalRevenue = BillItemTotalRevenueModel(totalRevenue = total, chargeRevenue = chargeItems, washRevenue = emptyList()),
            chargeCardAmountUse = ChargeCardAmountUseModel(
                totalUse = cardUsed.takeIf { businessType != BillBusinessType.USER_BUSINESS_WASH },
                chargeCardUse = cardUse
            ),
            totalElectricityConsumption = ElectricityConsumptionModel(
                isSupportShow = businessType != BillBusinessType.USER_BUSINESS_WASH,
                totalElectricityValue = power,
                electricityConsumption = powerItems
            )
        )
    }

    /**
     * The dates from which the statements count (set on the device, with the release defaults),
     * then the callback.
     */
    fun loadStatisticsConfig(callback: () -> Unit) {
        // A missing or empty stored value falls back to the default.
        statisticsStartDate = KeyValueStore.store.getString(KEY_STATISTICS_START_DATE)
            ?.takeIf { it.isNotEmpty() } ?: DEFAULT_STATISTICS_START_DATE
        chargeCardRevenueStartDate = KeyValueStore.store.getString(KEY_CHARGE_CARD_REVENUE_START_DATE)
            ?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHARGE_CARD_REVENUE_START_DATE
        // The callback runs at once, after both dates have been read.
        callback()
    }

    fun getStatisticsStartDate(): String = statisticsStartDate

    fun getChargeCardRevenueStartDate(): String = chargeCardRevenueStartDate

    /**
     * True the first time for this user (the total revenue tip is shown once), false after.
     */
    fun checkShowRevenueTip(callback: (Boolean) -> Unit) {
        // The key ends with the user id, so each user on this device gets the tip once.
        val key = KEY_REVENUE_TIP_SHOWN + LoginManager.getUserId2()
        val shown = KeyValueStore.store.getBoolean(key, false)
        // The flag is stored before the callback runs, so every later call returns false even if
        // the tip was never drawn.
        if (!shown) KeyValueStore.store.put(key, true)
        callback(!shown)
    }

    companion object {
        /**
         * KeyValueStore keys; the tip key is a prefix completed with the user id.
         */
        private const val KEY_STATISTICS_START_DATE = "bill_statistics_start_date"
        private const val KEY_CHARGE_CARD_REVENUE_START_DATE = "bill_charge_card_revenue_start_date"
        private const val KEY_REVENUE_TIP_SHOWN = "bill_revenue_tip_shown_"
        private const val DEFAULT_STATISTICS_START_DATE = "2025年1月1日"
        private const val DEFAULT_CHARGE_CARD_REVENUE_START_DATE = "2025年1月1日"
    }
}

/*
 * Turns a wallet statement response into the bill page's display models, and wraps the
 * upgrade-prompt calls in DataState results. loadBillPage fetches one statement and, on code "0",
 * passes its otherMap to buildHeaderBillItem for the summary and its data list to
 * buildDetailBillItems for one dated model per entry. Both builders read the user's business type
 * from LoginManager and call the add*Items helpers to fill the charge and wash revenue rows. The
 * card rows in those helpers appear only with the matching statement permission. Card-usage and
 * electricity rows appear only for positive values, and wash-only users get no card total and
 * isSupportShow set to false. The upgrade-prompt methods call a lazily created BillApiService and
 * turn any exception into a failure with code "-1".
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.BillItemDataModel
import lvcc.chargepile.cloud.common.entity.BillItemTotalRevenueModel
import lvcc.chargepile.cloud.common.entity.BillItemViewHolderData
import lvcc.chargepile.cloud.common.entity.BillPageDataModel
import lvcc.chargepile.cloud.common.entity.ChargeCardAmountUseModel
import lvcc.chargepile.cloud.common.entity.DatumEntity
import lvcc.chargepile.cloud.common.entity.ElectricityConsumptionModel
import lvcc.chargepile.cloud.common.entity.OtherMap
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.repository.BaseRepository
import lvcc.chargepile.cloud.network.response.DataState

class BillRepository : BaseRepository() {

    /**
     * A null headerData is accepted: every field then reads as null, so the revenue rows are still
     * added with null or default amounts, while the card-usage and electricity lists stay empty.
     */
    fun buildHeaderBillItem(headerData: OtherMap?): BillItemDataModel {
        //是否为 充电/洗车 类型
        val userBusinessType=LoginManager.getUserBusinessType()
        val chargeTypeItemList = mutableListOf<BillItemViewHolderData>()
        val washTypeItemList = mutableListOf<BillItemViewHolderData>()

        // A charge-and-wash user gets both lists filled, and charge-only or wash-only users get
        // one. Any other type leaves both lists empty, so the revenue model carries only the
        // total.
        when (userBusinessType) {
            BillBusinessType.USER_BUSINESS_CHARGE_WASH -> {
                addHeaderChargeItems(chargeTypeItemList, headerData)
                addHeaderWashItems(washTypeItemList, headerData)
            }

            BillBusinessType.USER_BUSINESS_CHARGE -> {
                addHeaderChargeItems(chargeTypeItemList, headerData)
            }

            BillBusinessType.USER_BUSINESS_WASH -> {
                addHeaderWashItems(washTypeItemList, headerData)
            }

            else -> {
            }
        }

        val businessTypeRevenueModel = BillItemTotalRevenueModel(totalRevenue = headerData?.totalProceedsAmount, chargeRevenue = chargeTypeItemList, washRevenue = washTypeItemList)

        //充电卡使用情况
        val chargeCardDetailList = mutableListOf<BillItemViewHolderData>()
        // A usage row is added only for a positive value: a recharge-used amount of 0 is skipped
        // and 15.0 adds one row. The list therefore holds zero to two rows, with recharge before
        // bonus.
        headerData?.chargeRechargeFee?.toDouble()?.takeIf { it > 0 }?.let {
            chargeCardDetailList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_recharge_used), it))
        }
        headerData?.chargeGivenFee?.toDouble()?.takeIf { it > 0 }?.let {
            chargeCardDetailList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_bonus_used), it))
        }
        // takeIf sets the card total to null for wash-only users, but the usage rows above are
        // still collected for them from whatever the data holds.
        val chargeCardUsedModel = ChargeCardAmountUseModel(totalUse = headerData?.cardUsedTotalFee.takeIf { userBusinessType != BillBusinessType.USER_BUSINESS_WASH }, chargeCardUse = chargeCardDetailList)

        //新电量结算情况
        val electricityConsumptionList = mutableListOf<BillItemViewHolderData>()
        // The three electricity rows follow the same positive-only rule and keep the order:
        // settlement orders, charging card, then other orders.
        headerData?.countOrderActualElectricQuantity?.toDouble()?.takeIf { it > 0 }?.let {
            electricityConsumptionList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_settlement_order_power), it))
        }
        headerData?.cardActualElectricQuantityTotal?.toDouble()?.takeIf { it > 0 }?.let {
            electricityConsumptionList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_power), it))
        }
        headerData?.otherOrderActualElectricQuantity?.toDouble()?.takeIf { it > 0 }?.let {
            electricityConsumptionList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_other_charge_order_power), it))
        }
        // The total is read straight from newElectricQuantityTotal and is not summed from the rows
        // above, so it is not checked against them.
        val electricityConsumptionModel = ElectricityConsumptionModel(isSupportShow = userBusinessType != BillBusinessType.USER_BUSINESS_WASH, totalElectricityValue = headerData?.newElectricQuantityTotal, electricityConsumption = electricityConsumptionList)
        // The header model is built without a showDate, unlike each detail model.
        return BillItemDataModel(
            totalRevenue = businessTypeRevenueModel,
            chargeCardAmountUse = chargeCardUsedModel,
            totalElectricityConsumption = electricityConsumptionModel
        )
    }

    /**
     * Repeats the header logic for each statement entry, using totalAmount rather than
     * totalProceedsAmount for the revenue total and carrying settlementDate as showDate. A null or
     * empty list returns an empty list.
     */
    fun buildDetailBillItems(listData: List<DatumEntity>?): List<BillItemDataModel> {
        //是否为 充电/洗车 类型
        val userBusinessType=LoginManager.getUserBusinessType()
        // The business type is read once before the loop, so every entry in one call uses the same
        // type.
        val detailBillItemList = mutableListOf<BillItemDataModel>()
        // Models follow the input order, one per entity, so two entities with the same
        // settlementDate give two separate models.
        listData?.forEach { datumEntity ->
            val date = datumEntity.settlementDate
            val chargeTypeItemList = mutableListOf<BillItemViewHolderData>()
            val washTypeItemList = mutableListOf<BillItemViewHolderData>()

            when (userBusinessType) {
                BillBusinessType.USER_BUSINESS_CHARGE_WASH -> {
                    addDetailChargeItems(chargeTypeItemList, datumEntity)
                    addDetailWashItems(washTypeItemList, datumEntity)
                }

                BillBusinessType.USER_BUSINESS_CHARGE -> {
                    addDetailChargeItems(chargeTypeItemList, datumEntity)
                }

                BillBusinessType.USER_BUSINESS_WASH -> {
                    addDetailWashItems(washTypeItemList, datumEntity)
                }

                else -> {
                }
            }

            val businessTypeRevenueModel = BillItemTotalRevenueModel(totalRevenue = datumEntity.totalAmount, chargeRevenue = chargeTypeItemList, washRevenue = washTypeItemList)

            //充电卡消费情况
            val chargeCardDetailList = mutableListOf<BillItemViewHolderData>()
            datumEntity.chargeRechargeFee?.toDouble()?.takeIf { it > 0 }?.let {
                chargeCardDetailList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_recharge_used), it))
            }
            datumEntity.chargeGivenFee?.toDouble()?.takeIf { it > 0 }?.let {
                chargeCardDetailList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_bonus_used), it))
            }
            // The same wash-only rule as in the header applies: the card total is null for
            // wash-only users.
            val chargeCardUsedModel = ChargeCardAmountUseModel(totalUse = datumEntity.cardUsedTotalFee.takeIf { userBusinessType != BillBusinessType.USER_BUSINESS_WASH }, chargeCardUse = chargeCardDetailList)

            //新电量结算情况
            val electricityConsumptionList = mutableListOf<BillItemViewHolderData>()
            datumEntity.countOrderActualElectricQuantity?.toDouble()?.takeIf { it > 0 }?.let {
                electricityConsumptionList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_settlement_order_power), it))
            }
            datumEntity.cardActualElectricQuantityTotal?.toDouble()?.takeIf { it > 0 }?.let {
                electricityConsumptionList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_power), it))
            }
            datumEntity.otherOrderActualElectricQuantity?.toDouble()?.takeIf { it > 0 }?.let {
                electricityConsumptionList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_other_charge_order_power), it))
            }
            val electricityConsumptionModel = ElectricityConsumptionModel(isSupportShow = userBusinessType != BillBusinessType.USER_BUSINESS_WASH, totalElectricityValue = datumEntity.newElectricQuantityTotal, electricityConsumption = electricityConsumptionList)
            // Each entry gets fresh row lists, so rows from one date never leak into the next.
            detailBillItemList.add(BillItemDataModel(showDate = date, totalRevenue = businessTypeRevenueModel, chargeCardAmountUse = chargeCardUsedModel, totalElectricityConsumption = electricityConsumptionModel))
        }
        return detailBillItemList
    }

    /**
     * The charge amount and recharge revenue rows are always added, in that order, even when
     * headerData is null. The two card rows follow only with the charging-card statement
     * permission, and here they fall back to 0.0 when the value is missing.
     */
    fun addHeaderChargeItems(chargeTypeItemList: MutableList<BillItemViewHolderData>, headerData: OtherMap?) {
        chargeTypeItemList.add(
            BillItemViewHolderData(ResourceUtils.getStringById(R.string.charge_amount), headerData?.totalChargeAmount)
        )
        chargeTypeItemList.add(
            BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_recharge_revenue), headerData?.totalPayAmount)
        )
        if (LoginManager.hasPermission("sysUser_Statement_Charging_Card")) {
            chargeTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_income), headerData?.totalChargeElectricCardAmount ?: 0.0))
            chargeTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_refund), headerData?.totalChargeElectricCardRefundAmount ?: 0.0))
        }
    }

    /**
     * The wash income row passes a null amount through, together with showDefaultAmount = 1. The
     * washer-card rows need their own statement permission and also pass null through.
     */
    fun addHeaderWashItems(washTypeItemList: MutableList<BillItemViewHolderData>, headerData: OtherMap?) {
        washTypeItemList.add(
            BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_wash_income), headerData?.totalCarWasherAmount, showDefaultAmount = 1)
        )
        if (LoginManager.hasPermission("sysUser_Statement_Washer_Card")) {
            washTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_wash_card_income), headerData?.washerCardAmount))
            washTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_wash_card_refund), headerData?.washerCardRefundAmount))
        }
    }

    /**
     * This is the detail counterpart of addHeaderChargeItems. Here the card income and refund
     * values are passed as they are, so a missing value stays null rather than becoming 0.0.
     */
    fun addDetailChargeItems(chargeTypeItemList: MutableList<BillItemViewHolderData>, datumEntity: DatumEntity?) {
        chargeTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.charge_amount), datumEntity?.chargeAmount))
        // This label is a fixed string rather than the R.string.bill_recharge_revenue resource
        // that the header row uses, so changes to that resource do not reach detail rows.
        chargeTypeItemList.add(BillItemViewHolderData("充值收益", datumEntity?.payAmount))
        if (LoginManager.hasPermission("sysUser_Statement_Charging_Card")) {
            chargeTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_income), datumEntity?.chargeElectricCardAmount))
            chargeTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_charging_card_refund), datumEntity?.chargeElectricCardRefundAmount))
        }
    }

    /**
     * Wash income falls back to 0.0 here, whereas the header version passes null with
     * showDefaultAmount = 1. The washer-card rows follow the same permission check as in the
     * header.
     */
    fun addDetailWashItems(washTypeItemList: MutableList<BillItemViewHolderData>, datumEntity: DatumEntity?) {
        washTypeItemList.add(
            BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_wash_income), datumEntity?.carWasherAmount ?: 0.0)
        )
        if (LoginManager.hasPermission("sysUser_Statement_Washer_Card")) {
            washTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_wash_card_income), datumEntity?.washerCardAmount))
            washTypeItemList.add(BillItemViewHolderData(ResourceUtils.getStringById(R.string.bill_wash_card_refund), datumEntity?.washerCardRefundAmount))
        }
    }

    /**
     * The service is created on the first getBillApi call. Kotlin's default lazy is synchronized,
     * so concurrent first calls share one instance.
     */
    val billApiLazy: Lazy<BillApiService> = lazy {
        BillApiService()
    }

    fun getBillApi() = billApiLazy.value

    /**
     * 获取或创建升级提示记录
     */
    fun fetchUpgradePrompt(userId: String, today: Long): DataState<BillApiService.UpgradePromptRecord> {
        // This function is not suspend, so the API call runs on the caller's thread. Any Exception
        // becomes a failure instead of propagating.
        return try {
            DataState.success(getBillApi().getOrCreateUpgradePrompt(userId, today))
        } catch (e: Exception) {
            // Code "-1" marks a failure raised locally, and the message falls back to the fixed
            // text when the exception has none.
            DataState.failure(ApiException("-1", e.message ?: "获取或创建升级提示记录失败"))
        }
    }

    /**
     * 标记升级提示已显示
     */
    fun markUpgradePromptShown(userId: String, today: Long): DataState<Unit> {
        // The prompt counts as marked once the call returns without throwing, and success carries
        // only Unit.
        return try {
            getBillApi().markUpgradePromptShown(userId, today)
            DataState.success(Unit)
        } catch (e: Exception) {
            DataState.failure(ApiException("-1", e.message ?: "标记升级提示已显示失败"))
        }
    }

    /**
     * Header and detail models are both built from the single response, so they always describe
     * the same settlement date and status.
     */
    suspend fun loadBillPage(settlementDate: String, status: String, baorong: Boolean = false): DataState<BillPageDataModel> {
        // The ZhongXin (baorong) statement has its own endpoint with the same answer shape.
        val response = requestObjectWithCatch {
            if (baorong) ApiManager.walletApi.fetchBaorongSysUserStatement(settlementDate, status)
            else ApiManager.walletApi.fetchSysUserStatement(settlementDate, status)
        }
        // Only code "0" counts as success. A null response fails this check through the safe call
        // and goes to the else branch, and inside the if branch response is smart-cast to
        // non-null.
        return if (response?.code == "0") {
            val headerModel = buildHeaderBillItem(response.otherMap)
            val detailModels = buildDetailBillItems(response.data)
            DataState.success(BillPageDataModel(headerModel, detailModels))
        } else {
            // The failure reuses the server's code and msg. A null response gives code "-1" with
            // an empty message.
            DataState.failure(ApiException(response?.code ?: "-1", response?.msg ?: ""))
        }
    }
}

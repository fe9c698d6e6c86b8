/*
 * Binds the pages of a home-screen banner. bindData draws each HomeSignBoardEntity either as an
 * operating-data page (today and yesterday income, order and power figures) or as a charge-card
 * page, chosen by dataType. Callers push fresh figures through updateTodayData and
 * updateYesterdayData, which write into the first operating-data entity the adapter already holds
 * and then call notifyDataSetChanged, so every screen change flows back through bindData.
 * updateYesterdayData also stores the yesterday view config that bindOperatingValues reads, and
 * the selected day tab is kept on the entity in homeDataTimeType. Taps are reported through the
 * listener properties, LiveDataBus tab switches, analytics events and WebServiceProvider.
 */
package lvcc.chargepile.cloud.main.widget.banner

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import lvcc.chargepile.cloud.banner.base.BaseBannerAdapter
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.common.R.drawable
import lvcc.chargepile.cloud.common.entity.HomeChargeCardData
import lvcc.chargepile.cloud.common.entity.HomeOperatingData
import lvcc.chargepile.cloud.common.entity.HomeSignBoardEntity
import lvcc.chargepile.cloud.common.entity.PowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.TodayPowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.UserYesterdayViewConfig
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.R.dimen
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.R.mipmap
import lvcc.chargepile.cloud.main.databinding.ItemHomeDataViewBinding
import unnamed.AgentType
import unnamed.DimensionUtils
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.MainTab
import unnamed.ResourceUtils
import unnamed.applyScaleSpan
import unnamed.setOnSafeClickListener
import unnamed.hide
import unnamed.setBold
import unnamed.setDrawablesRelative
import unnamed.setRegular
import unnamed.setFormattedAmount
import unnamed.show

/**
 * @description 首页广告牌轮播适配器
 * 负责展示首页的广告牌信息，包括收益、订单、电量数据和充电卡数据
 */
class HomeSignBoardBannerAdapter : BaseBannerAdapter<HomeSignBoardEntity, HomeSignBoardViewHolder>() {
    // 点击回调及昨日视图配置
    var todayTagClickListener: (() -> Unit)? = null
    /**
     * Invoked from the today tag image click in bindTagClicks, with no arguments.
     */
    var todayTagMoreClickListener: (() -> Unit)? = null
    /**
     * Receives holder.yesterdayVersion when the yesterday tag image is tapped; the value is null
     * when bindOperatingValues found no known version in the config.
     */
    var yesterdayTagSelectListener: ((Int?) -> Unit)? = null
    /**
     * Invoked when the settlement earnings title is tapped; bindOperatingValues adds an end icon
     * to that title when publishDateRangeFlag is 1.
     */
    var settlementTitleClickListener: (() -> Unit)? = null
    /**
     * Config last passed to updateYesterdayData. Its version, showSwitchButtonFlag and
     * publishDateRangeFlag drive the yesterday section in bindOperatingValues.
     */
    private var yesterdayViewConfig: UserYesterdayViewConfig? = null
    /**
     * Becomes true on the first updateYesterdayData call and never goes back to false. It
     * separates "no config received yet", where bindOperatingValues leaves the yesterday version
     * views alone, from "config received but null", where every when falls to its else branch and
     * the loading image is shown.
     */
    private var yesterdayConfigSet: Boolean = false
    /**
     * Receives YesterdayVersion.NEW.value or OLD.value when the user taps one of the two version
     * switch controls, before the view is switched locally.
     */
    var yesterdayChangeListener: ((Int?) -> Unit)? = null

    /**
     * 创建一行项目视图（Binding）
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeSignBoardViewHolder {
        // Inflating without a parent means the root's XML layout attributes are not applied, so
        // explicit MATCH_PARENT params are set next to make each page fill the banner.
        val binding = ItemHomeDataViewBinding.inflate(LayoutInflater.from(parent.context))
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return HomeSignBoardViewHolder(binding)
    }

    /**
     * 绑定数据，每个数据项会调用该方法
     */
    override fun bindData(holder: HomeSignBoardViewHolder, data: HomeSignBoardEntity, position: Int, totalCount: Int) {
        // Pages are bound from scratch on every call, including rebinds caused by the update
        // methods, so each branch sets the visibility of both layouts.
        val binding = holder.binding
        if (data.dataType == DataType.OPERATING_DATA.value) {
            // Stored on the holder before bindTagClicks because the tab click handlers read
            // holder.operatingData when tapped, not when bound.
            holder.operatingData = data.homeOperatingData
            binding.homeDataLayout.show()
            binding.homeCardLayout.hide()
            // Order matters: bindOperatingData settles the day tab and item visibility,
            // bindTagClicks attaches handlers, and bindOperatingValues fills in the numbers and
            // the yesterday version view.
            bindOperatingData(holder, data.homeOperatingData)
            bindTagClicks(holder)
            bindOperatingValues(holder, data.homeOperatingData)
        } else {
            binding.homeDataLayout.hide()
            binding.homeCardLayout.show()
            // bindChargeCardData decides which items are visible and clickable; bindChargeCard
            // then writes their values or the error text.
            bindChargeCardData(holder, data.homeChargeCardData)
            bindChargeCard(holder, data.homeChargeCardData)
        }
    }

    /**
     * 绑定充电卡数据到视图
     */
    private fun bindChargeCard(holder: HomeSignBoardViewHolder, data: HomeChargeCardData?) {
        val binding = holder.binding
        // A true load-state flag selects the error display. Null data or a null flag both count as
        // no error, so the values path then shows formatted nulls.
        val isError = (data?.yesterdayChargeCardDataLoadState == true)
        if (isError) {
            val errorText = ResourceUtils.getStringById(R.string.data_not_refresh)
            // The error text is set through the reset argument along with a smaller size, a
            // different colour and normal weight.
            binding.cardSettlementEarningsText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
            binding.buyCardCountText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
            binding.cardChargingVolumeText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
        } else {
            // The normal style is set again on every bind because an earlier error bind may have
            // left this view small, coloured and not bold.
            binding.cardSettlementEarningsText.applyTextStyle(dimen.sp_20, CommonR.color.white, Typeface.BOLD)
            binding.cardSettlementEarningsText.showNumber(data?.settlementEarnings)
            binding.buyCardCountText.applyTextStyle(dimen.sp_20, CommonR.color.white, Typeface.BOLD)
            // Counts use setFormattedAmount without the shrunken decimal part, because a count has no
            // fraction to style.
            binding.buyCardCountText.setFormattedAmount(data?.buyCardCount)
            binding.cardChargingVolumeText.applyTextStyle(dimen.sp_20, CommonR.color.white, Typeface.BOLD)
            binding.cardChargingVolumeText.showNumber(data?.chargingVolume)
        }
    }

    /**
     * 更新今日数据
     * @param isLoadError 数据加载是否失败
     * @param todayData 今日数据对象
     */
    fun updateTodayData(isLoadError: Boolean, todayData: TodayPowerConsumptionEntity?) {
        try {
            // Only the first entity whose dataType is OPERATING_DATA is updated; the index from
            // withIndex is not used.
            val home = getData().withIndex().firstOrNull {
                it.value.dataType == DataType.OPERATING_DATA.value
            }?.value
            home?.homeOperatingData?.let { operatingData ->
                operatingData.todayDataLoadState = isLoadError
                // The load state above has already been stored, so a null todayData still marks
                // the page as errored or loaded, but copies no values.
                if (todayData == null) return@let
                // Values are copied into the existing todayData object. If the entity has no
                // todayData, the safe call skips the copy entirely.
                operatingData.todayData?.apply {
                    amount = todayData.amount
                    orderNumber = todayData.orderNumber
                    actualElectricQuantityTotal = todayData.actualElectricQuantityTotal
                    includeFleetData = todayData.includeFleetData
                    fleetOrderNumber = todayData.fleetOrderNumber
                    fleetActualElectricQuantityTotal = todayData.fleetActualElectricQuantityTotal
                    fleetAmount = todayData.fleetAmount
                }
            }
        } catch (e: Exception) {
            // Errors are only logged, and notifyDataSetChanged still runs so the pages rebind with
            // whatever state was written.
            Logger2.error("updateTodayData failed", e, TAG)
        }
        notifyDataSetChanged()
    }

    /**
     * 更新昨日数据和可见性控制
     * @param isLoadError 数据加载是否失败
     * @param yesterdayPowerConsumptionEntity 昨日用电消费数据
     * @param userYesterdayViewConfig 用户昨日数据查看权限配置
     */
    fun updateYesterdayData(isLoadError: Boolean, yesterdayPowerConsumptionEntity: PowerConsumptionEntity?, userYesterdayViewConfig: UserYesterdayViewConfig?) {
        // The config fields are set before the try block, so they take effect on the next bind
        // even if the lookup below throws.
        yesterdayConfigSet = true
        yesterdayViewConfig = userYesterdayViewConfig
        try {
            val operatingData = getData().withIndex().firstOrNull {
                it.value.dataType == DataType.OPERATING_DATA.value
            }?.value?.homeOperatingData
            
            // 如果有数据，则更新相关字段
            if (yesterdayPowerConsumptionEntity != null) {
                operatingData?.let {
                    // As with today's data, fields are copied into the existing yesterdayData
                    // object, and nothing is copied when that object is null.
                    it.yesterdayData?.apply {
                        earnings = yesterdayPowerConsumptionEntity.earnings
                        orderNumber = yesterdayPowerConsumptionEntity.orderNumber
                        actualElectricQuantityTotal = yesterdayPowerConsumptionEntity.actualElectricQuantityTotal
                        newVersionTotalEarnings = yesterdayPowerConsumptionEntity.newVersionTotalEarnings
                        chargeSettlementEarnings = yesterdayPowerConsumptionEntity.chargeSettlementEarnings
                        otherTotalEarnings = yesterdayPowerConsumptionEntity.otherTotalEarnings
                        chargeElectricCardRefundAmount = yesterdayPowerConsumptionEntity.chargeElectricCardRefundAmount
                    }
                }
            }
            // The load state is written whether or not new data arrived, so a failure with a null
            // entity still switches the page to the error text.
            operatingData?.yesterdayDataLoadState = isLoadError
        } catch (e: Exception) {
            Logger2.error("updateYesterdayData failed", e, TAG)
        }
        notifyDataSetChanged()
    }

    /**
     * 更新昨日版本数据展示视图
     * @param holder ViewHolder持有者
     * @param version 版本号
     */
    private fun updateYesterdayVersionView(holder: HomeSignBoardViewHolder, version: Int) {
        val binding = holder.binding
        // Compared with YesterdayVersion values. Any other number, such as the -1 passed from
        // bindOperatingValues, goes to the final branch.
        if (version == YesterdayVersion.OLD.value) {
            // 老版本
            binding.dataYesterdayNewLayout.hide()
            binding.dataYesterdayOldLayout.show()
            binding.homeYesterdayTagImage.show()
            // Both known versions show the tag image with the same resource; only the old or new
            // layout differs.
            binding.homeYesterdayTagImage.setImageResource(R.mipmap.ic_home_yesterday_tag_new)
            binding.homeYesterdayLoadingImage.hide()
        } else if (version == YesterdayVersion.NEW.value) {
            // 新版本
            binding.dataYesterdayNewLayout.show()
            binding.dataYesterdayOldLayout.hide()
            binding.homeYesterdayTagImage.show()
            binding.homeYesterdayTagImage.setImageResource(R.mipmap.ic_home_yesterday_tag_new)
            binding.homeYesterdayLoadingImage.hide()
        } else {
            // 版本未知时新老视图都不显示，只显示加载图
            binding.dataYesterdayNewLayout.hide()
            binding.dataYesterdayOldLayout.hide()
            binding.homeYesterdayTagImage.hide()
            // With no version known, only the loading image is visible, so the tag image cannot be
            // tapped in this state.
            binding.homeYesterdayLoadingImage.show()
        }
    }

    /**
     * 对TextView的扩展函数，应用新的样式属性
     * @param textSize 文本大小
     * @param textColor 文本颜色
     * @param textStyle 文本风格
     * @param reset 不为空时设置为文本内容
     */
    private fun TextView.applyTextStyle(@DimenRes textSize: Int, @ColorRes textColor: Int, textStyle: Int = Typeface.NORMAL, reset: String? = null) {
        // getDimenPixels yields pixels, but TextView.setTextSize(float) reads its argument as sp,
        // so the value is converted back to sp first.
        setTextSize(DimensionUtils.pxToSp(ResourceUtils.getDimenPixels(textSize)))
        setTextColor(ResourceUtils.getColor(textColor))
        typeface = Typeface.defaultFromStyle(textStyle)
        // Only a non-null reset replaces the text, so style-only calls leave the current text for
        // showNumber or setFormattedAmount to overwrite.
        reset?.let { text = it }
    }

    /**
     * 根据时间类型更新视图
     * @param timeType 时间类型
     * @param holder ViewHolder持有者
     */
    private fun updateTimeTypeView(timeType: Int, holder: HomeSignBoardViewHolder) {
        val binding = holder.binding
        // The selected tag gets a white rounded background, green bold text and its data layout
        // shown. The other tag is cleared to plain white text and its layout hidden. Any value
        // other than TODAY takes the yesterday branch.
        if (timeType == TimeType.TODAY.value) {
            binding.homeTagTodayText.background = ResourceUtils.getDrawable(drawable.shape_ffffff_radius6)
            binding.homeTagTodayText.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
            binding.homeTagTodayText.setBold()
            binding.homeDataTodayLayout.show()

            binding.homeTagYesterdayText.background = null
            binding.homeTagYesterdayText.setTextColor(ResourceUtils.getColor(CommonR.color.white))
            binding.homeTagYesterdayText.setRegular()
            binding.homeDataYesterdayLayout.hide()
        } else {
            binding.homeTagTodayText.background = null
            binding.homeTagTodayText.setTextColor(ResourceUtils.getColor(CommonR.color.white))
            binding.homeDataTodayLayout.hide()
            binding.homeTagTodayText.setRegular()

            binding.homeTagYesterdayText.background = ResourceUtils.getDrawable(drawable.shape_ffffff_radius6)
            binding.homeTagYesterdayText.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
            binding.homeTagYesterdayText.setBold()
            binding.homeDataYesterdayLayout.show()
        }
    }

    /**
     * 展示数字，值大于0且包含小数点时，小数部分按比例缩小显示
     * @param number 数字
     * @param smallSizeMultiplier 小数部分的相对比例，默认为0.7
     */
    private fun TextView.showNumber(number: Number?, smallSizeMultiplier: Float = 0.7f) {
        // The number is formatted first; the scaling below works on the text that formatting
        // produced.
        setFormattedAmount(number)
        val text = this.text
        // Only positive numbers get the smaller fraction. Null, zero and negative values keep the
        // plain formatted text.
        if ((number?.toDouble() ?: 0.0) > 0) {
            if (text.contains(".")) {
                val dotIndex = text.indexOf(".")
                // The span runs from the dot to the text length. For a text of "12.34", dotIndex
                // is 2 and the range is 2..5, so ".34" is drawn at smallSizeMultiplier (0.7 by
                // default) of the full size.
                this.text = text.applyScaleSpan(IntRange(dotIndex, this@showNumber.text.count()), smallSizeMultiplier)
            }
        }
    }

    /**
     * 隐藏最后一项，适用于多个View时，尾部需要做统一隐藏的View
     * @param list View集合
     */
    private fun showAllButLast(list: List<View>) {
        // Callers pass the divider lines of the items that are visible, in screen order. All but
        // the last are shown, so no divider trails the final item. With three lines, indexes 0 and
        // 1 are shown and 2 is hidden. A single line is hidden, and an empty list changes nothing.
        list.forEachIndexed { index, view ->
            if (index < list.size - 1) {
                view.show()
            } else {
                view.hide()
            }
        }
    }

    /**
     * 绑定充电卡各数据项的显示与点击
     * @param chargeCardData 充电卡数据
     */
    private fun bindChargeCardData(holder: HomeSignBoardViewHolder, chargeCardData: HomeChargeCardData?) {
        // With null data the method returns without touching visibility or listeners, so the views
        // keep whatever an earlier bind set.
        chargeCardData?.let {
            val yesterdayHasIncome = (it.hasYesterdayIncome == true)
            val yesterdayHasCharge = (it.hasYesterdayCardCount == true)
            val yesterdayHasPower = (it.hasYesterdayPower == true)
            val views = mutableListOf<View>()
            val binding = holder.binding
            // 绑定各个数据项
            fun bindItem(visible: Boolean, line: View?, container: View, action: () -> Unit) {
                container.visibility = if (visible) View.VISIBLE else View.GONE
                if (visible) {
                    container.setOnSafeClickListener {
                        action.invoke()
                    }
                    if (line != null) {
                        views.add(line)
                    }
                }
            }
            // 绑定各个数据项
            bindItem(yesterdayHasIncome, binding.cardIncomeLineView, binding.cardSettlementEarningsLayout) {
                // Income and card-count taps both switch the main tab to the bill tab through
                // LiveDataBus.
                LiveDataBus.instance.with<Any>(EventKey.TAB_MENU_SWITCH.key).value = MainTab.TAB_BILL.value
            }
            bindItem(yesterdayHasCharge, binding.cardCountLineView, binding.buyCardCountLayout) {
                LiveDataBus.instance.with<Any>(EventKey.TAB_MENU_SWITCH.key).value = MainTab.TAB_BILL.value
            }
            bindItem(yesterdayHasPower, binding.cardPowerLineView, binding.cardChargingVolumeLayout) {
                // The power item opens a web page through WebServiceProvider instead of switching
                // tabs.
                WebServiceProvider.openH5Url("", "/#/pages/financialStatements/FinancialStatements?title=powerView")
            }
            // 显示所有项但最后一项
            showAllButLast(views)
        }
    }

    /**
     * 数据详情绑定
     */
    private fun bindOperatingData(holder: HomeSignBoardViewHolder, operatingData: HomeOperatingData?) {
        operatingData?.let {
            val hasYesterdayData = it.hasYesterdayData == true
            val yesterdayIncome = it.yesterdayData?.hasYesterdayHomeIncome == true
            val yesterdayOrderNum = it.yesterdayData?.hasYesterdayHomeOrder == true
            val yesterdayPowerNum = it.yesterdayData?.hasYesterdayHomePower == true
            val hasTodayData = it.hasTodayData == true
            val todayTotalPrice = it.todayData?.hasTodayHomeTotalPrice == true
            val todayTotalOrder = it.todayData?.hasTodayHomeTotalOrder == true
            val todayTotalPower = it.todayData?.hasTodayHomeTotalPower == true
            val hasTodayMoreLook = it.todayData?.hasLookMore == true
            val todayVisibilityViews = mutableListOf<View>()
            val yesterdayVisibilityViews = mutableListOf<View>()
            val binding = holder.binding
            
            // 判断经营类型
            val afterName = if (LoginManager.getOwnerAgentMain() == AgentType.OWNER_AGENT_MAIN.type) {
                ResourceUtils.getStringById(R.string.platform)
            } else {
                ""
            }
            
            // getFormattedString can return null, and an empty title is shown in that case.
            binding.settlementEarningsText.text = ResourceUtils.getFormattedString(R.string.platform_settlement_earnings, afterName) ?: ""
            binding.orderCountText.text = ResourceUtils.getFormattedString(R.string.platform_order_count, afterName) ?: ""
            binding.powerCountText.text = ResourceUtils.getFormattedString(R.string.platform_power_count, afterName) ?: ""
            
            // 今日和昨日数据都存在时才显示
            binding.switchDayLayout.visibility = if (hasYesterdayData && hasTodayData) View.VISIBLE else View.GONE
            
            // 未选择时间类型时，有昨日数据则默认展示昨日，否则展示今日
            when (it.homeDataTimeType) {
                TimeType.TODAY.value -> {
                    binding.homeDataYesterdayLayout.hide()
                    binding.homeDataTodayLayout.show()
                    it.homeDataTimeType = TimeType.TODAY.value
                    updateTimeTypeView(TimeType.TODAY.value, holder)
                }
                TimeType.YESTERDAY.value -> {
                    binding.homeDataYesterdayLayout.show()
                    binding.homeDataTodayLayout.hide()
                    it.homeDataTimeType = TimeType.YESTERDAY.value
                    updateTimeTypeView(TimeType.YESTERDAY.value, holder)
                }
                else -> {
                    // UNINITIALIZED (-1), null or any other value picks yesterday when
                    // hasYesterdayData is true, and today otherwise, then stores that choice.
                    if (hasYesterdayData) {
                        binding.homeDataYesterdayLayout.show()
                        binding.homeDataTodayLayout.hide()
                        it.homeDataTimeType = TimeType.YESTERDAY.value
                        updateTimeTypeView(TimeType.YESTERDAY.value, holder)
                    } else {
                        binding.homeDataYesterdayLayout.hide()
                        binding.homeDataTodayLayout.show()
                        it.homeDataTimeType = TimeType.TODAY.value
                        updateTimeTypeView(TimeType.TODAY.value, holder)
                    }
                }
            }
            
            // “昨日”详情的各个数据项显示
            binding.financeLayout.setFinanceItemVisible(yesterdayIncome, binding.yesterdayFinanceLineView, yesterdayVisibilityViews)
            binding.financialOrderLayout.setFinanceItemVisible(yesterdayOrderNum, binding.yesterdayOrderLineView, yesterdayVisibilityViews)
            binding.financialPowerLayout.setFinanceItemVisible(yesterdayPowerNum, binding.yesterdayPowerLineView, yesterdayVisibilityViews)
            
            // “今日”详情的各个数据项显示
            binding.todayTotalOrderLayout.setFinanceItemVisible(todayTotalPrice, binding.todayTotalOrderLineView,todayVisibilityViews)
            binding.todayOrderCountLayout.setFinanceItemVisible(todayTotalOrder, binding.todayOrderCountLineView, todayVisibilityViews)
            binding.todayPowerConsumptionLayout.setFinanceItemVisible(todayTotalPower, binding.todayPowerConsumptionLineView, todayVisibilityViews)
            
            // 今日“更多”按钮的显示
            binding.homeTodayMoreImage.visibility = if (hasTodayData && hasTodayMoreLook) View.VISIBLE else View.GONE
            
            // 隐藏最后一项分割线
            showAllButLast(todayVisibilityViews)
            showAllButLast(yesterdayVisibilityViews)
        }
    }

    /**
     * 标签点击事件绑定
     */
    private fun bindTagClicks(holder: HomeSignBoardViewHolder) {
        val binding = holder.binding
        // 今日切换点击事件
        binding.homeTagTodayText.setOnSafeClickListener {
            // holder.operatingData is read when the tap happens, so the handler acts on the entity
            // from the latest bind.
            holder.operatingData?.let {
                // The analytics event fires only on a real switch from another tab, not when today
                // is tapped again.
                if (it.homeDataTimeType != TimeType.TODAY.value) {
                    BurialPointProvider.setChooseEvent("1001C0009")
                }
                // The view is updated directly, and the type is stored on the entity so the next
                // rebind keeps today selected.
                updateTimeTypeView(TimeType.TODAY.value, holder)
                it.homeDataTimeType = TimeType.TODAY.value
                todayTagClickListener?.invoke()
            }
        }
        
        // 昨日切换点击事件
        binding.homeTagYesterdayText.setOnSafeClickListener {
            // Unlike the today tag, this tap sends no analytics event and calls no listener.
            holder.operatingData?.let {
                updateTimeTypeView(TimeType.YESTERDAY.value, holder)
                it.homeDataTimeType = TimeType.YESTERDAY.value
            }
        }
        
        // 今日标签图标点击事件
        binding.homeTodayTagImage.setOnSafeClickListener {
            todayTagMoreClickListener?.invoke()
        }
        
        // 今日更多点击事件，切换到经营数据页
        binding.homeTodayMoreImage.setOnSafeClickListener {
            LiveDataBus.instance.with<Any>(EventKey.TAB_MENU_SWITCH.key).value = MainTab.TAB_OPERATE_DATA.value
        }
        
        // 昨日标签图标点击事件
        binding.homeYesterdayTagImage.setOnSafeClickListener {
            // Passes the version recorded by the last bindOperatingValues, which can be null.
            yesterdayTagSelectListener?.invoke(holder.yesterdayVersion)
        }
        
        // 充电结算收益点击事件
        binding.financeLayout.setOnSafeClickListener {
            LiveDataBus.instance.with<Any>(EventKey.TAB_MENU_SWITCH.key).value = MainTab.TAB_BILL.value
            BurialPointProvider.setChooseEvent("001C03")
        }
        
        // 订单数点击事件
        binding.financialOrderLayout.setOnSafeClickListener {
            LiveDataBus.instance.with<Any>(EventKey.TAB_MENU_SWITCH.key).value = MainTab.TAB_BILL.value
            BurialPointProvider.setChooseEvent("001C01")
        }
        
        // 电量数点击事件
        binding.financialPowerLayout.setOnSafeClickListener {
            LiveDataBus.instance.with<Any>(EventKey.TAB_MENU_SWITCH.key).value = MainTab.TAB_BILL.value
            BurialPointProvider.setChooseEvent("001C02")
        }
        
        // 新版昨日数据区域点击事件
        binding.dataYesterdayNewLayout.setOnSafeClickListener {
            LiveDataBus.instance.with<Any>(EventKey.TAB_MENU_SWITCH.key).value = MainTab.TAB_BILL.value
        }
        
        // 切换新版点击事件
        binding.dataYesterdayChangeImage.setOnSafeClickListener {
            yesterdayChangeListener?.invoke(YesterdayVersion.NEW.value)
            updateYesterdayVersionView(holder, YesterdayVersion.NEW.value)
        }
        
        // 切换旧版点击事件
        binding.yesterdayChangeOldText.setOnSafeClickListener {
            yesterdayChangeListener?.invoke(YesterdayVersion.OLD.value)
            updateYesterdayVersionView(holder, YesterdayVersion.OLD.value)
        }
        
        // 结算收益标题点击事件
        binding.homeSettlementEarningsTitleText.setOnSafeClickListener {
            settlementTitleClickListener?.invoke()
        }
    }

    /**
     * 绑定运营数据值到视图
     * @param holder ViewHolder持有者
     * @param operatingData 运营数据对象
     */
    private fun bindOperatingValues(holder: HomeSignBoardViewHolder, operatingData: HomeOperatingData?) {
        // Null operating data leaves the values and the yesterday version views unchanged.
        operatingData?.let { data ->
            val binding = holder.binding
            
            // OWNER_AGENT_MAIN 类型固定使用老版本昨日视图
            if (LoginManager.getOwnerAgentMain() == AgentType.OWNER_AGENT_MAIN.type) {
                updateYesterdayVersionView(holder, YesterdayVersion.OLD.value)
                holder.yesterdayVersion = YesterdayVersion.OLD.value
            } else {
                // Before the first updateYesterdayData call, the version view, switch buttons and
                // title icon keep their current state.
                if (yesterdayConfigSet) {
                    when (yesterdayViewConfig?.version) {
                        YesterdayVersion.OLD.value -> {
                            updateYesterdayVersionView(holder, YesterdayVersion.OLD.value)
                            holder.yesterdayVersion = YesterdayVersion.OLD.value
                        }
                        YesterdayVersion.NEW.value -> {
                            updateYesterdayVersionView(holder, YesterdayVersion.NEW.value)
                            holder.yesterdayVersion = YesterdayVersion.NEW.value
                        }
                        else -> {
                            // -1 matches no YesterdayVersion, so updateYesterdayVersionView shows
                            // only the loading image; the null version is what
                            // yesterdayTagSelectListener will then receive.
                            updateYesterdayVersionView(holder, -1)
                            holder.yesterdayVersion = null
                        }
                    }
                    // Only a flag of exactly 1 shows the two switch controls; null or any other
                    // value hides both.
                    when (yesterdayViewConfig?.showSwitchButtonFlag) {
                        1 -> {
                            binding.dataYesterdayChangeImage.show()
                            binding.yesterdayChangeOldText.show()
                        }
                        else -> {
                            binding.dataYesterdayChangeImage.hide()
                            binding.yesterdayChangeOldText.hide()
                        }
                    }
                    when (yesterdayViewConfig?.publishDateRangeFlag) {
                        1 -> {
                            // With publishDateRangeFlag 1 the title gets the question icon in the
                            // end position; otherwise zero ids are passed for all four positions.
                            binding.homeSettlementEarningsTitleText.setDrawablesRelative(0, 0, mipmap.ic_home_qa, 0)
                        }
                        else -> {
                            binding.homeSettlementEarningsTitleText.setDrawablesRelative(0, 0, 0, 0)
                        }
                    }
                }
            }
            
            // 昨日数据设置
            if (data.yesterdayDataLoadState == true) {
                val errorText = ResourceUtils.getStringById(R.string.data_not_refresh)
                binding.earningsText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
                binding.orderNumbersText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
                binding.actualElectricQuantityTotalText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
                binding.homeSettlementEarningsValueText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
                binding.chargeSettlementValueText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
                binding.otherSettlementValueText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
                binding.chargeCardRefundValueText.applyTextStyle(dimen.sp_12, R.color.color_beebcd, Typeface.NORMAL, errorText)
            } else {
                // The normal style is restored for each view first, since an error bind may have
                // restyled it. Money and power use showNumber for the smaller fraction, while
                // counts and the new-layout amounts use plain setFormattedAmount.
                val color = CommonR.color.white
                val textStyleSize20 = dimen.sp_20
                val textStyleSize22 = dimen.sp_22
                val textStyleSize16 = dimen.sp_16
                val yesterdayData = data.yesterdayData
                // Money and power use showNumber for the shrunken fraction. Counts and the
                // new-layout amounts use plain setFormattedAmount.
                binding.earningsText.apply {
                    applyTextStyle(textStyleSize20, color, Typeface.BOLD)
                    showNumber(yesterdayData?.earnings)
                }
                binding.orderNumbersText.apply {
                    applyTextStyle(textStyleSize20, color, Typeface.BOLD)
                    setFormattedAmount(yesterdayData?.orderNumber)
                }
                binding.actualElectricQuantityTotalText.apply {
                    applyTextStyle(textStyleSize20, color, Typeface.BOLD)
                    showNumber(yesterdayData?.actualElectricQuantityTotal)
                }
                binding.homeSettlementEarningsValueText.apply {
                    applyTextStyle(textStyleSize22, color, Typeface.BOLD)
                    setFormattedAmount(yesterdayData?.newVersionTotalEarnings)
                }
                binding.chargeSettlementValueText.apply {
                    applyTextStyle(textStyleSize16, color, Typeface.BOLD)
                    setFormattedAmount(yesterdayData?.chargeSettlementEarnings)
                }
                binding.otherSettlementValueText.apply {
                    applyTextStyle(textStyleSize16, color, Typeface.BOLD)
                    setFormattedAmount(yesterdayData?.otherTotalEarnings)
                }
                binding.chargeCardRefundValueText.apply {
                    applyTextStyle(textStyleSize16, color, Typeface.BOLD)
                    setFormattedAmount(yesterdayData?.chargeElectricCardRefundAmount)
                }
            }
            
            // 今日数据设置
            val isError = data.todayDataLoadState == true
            val textSize = if (isError) DimensionUtils.pxToSp(ResourceUtils.getDimenPixels(dimen.sp_12))
                           else DimensionUtils.pxToSp(ResourceUtils.getDimenPixels(dimen.sp_19))
            val textColor = if (isError) ResourceUtils.getColor(R.color.color_beebcd)
                           else ResourceUtils.getColor(CommonR.color.white)
            val typeFace = if (isError) Typeface.defaultFromStyle(Typeface.NORMAL)
                           else Typeface.defaultFromStyle(Typeface.BOLD)
            
            // On error the value is replaced by the error text; otherwise it is shown through
            // showNumber with the smaller fraction.
            fun setNumber(view: TextView, number: Number?) {
                view.textSize = textSize
                view.setTextColor(textColor)
                view.typeface = typeFace
                if (isError) {
                    view.text = ResourceUtils.getStringById(R.string.data_not_refresh)
                } else {
                    view.showNumber(number)
                }
            }

            fun setFleetNumber(view: TextView, condition: Boolean, number: Number?) {
                // The fleet line is hidden on error or when includeFleetData is not true.
                // Otherwise it shows the formatted string with the number, or "0" when the number
                // is null.
                if (isError || !condition) {
                    view.hide()
                } else {
                    view.show()
                    view.text = ResourceUtils.getFormattedString(R.string.home_fleet_data_include, number ?: "0")
                }
            }
            
            val todayData = data.todayData
            setNumber(binding.todayTotalPriceText, todayData?.amount)
            setNumber(binding.todayOrderCountText, todayData?.orderNumber)
            setNumber(binding.todayPowerConsumptionText, todayData?.actualElectricQuantityTotal)
            setFleetNumber(binding.todayFleetTotalPriceText, todayData?.includeFleetData == true, todayData?.fleetAmount)
            setFleetNumber(binding.todayFleetTotalOrderCountText, todayData?.includeFleetData == true, todayData?.fleetOrderNumber)
            setFleetNumber(binding.todayFleetTotalPowerText, todayData?.includeFleetData == true, todayData?.fleetActualElectricQuantityTotal)
        }
    }

    /**
     * 设置财务项可见性
     * @param visible 是否可见
     * @param line 分割线
     * @param visibilityViews 可见性视图列表
     */
    private fun View.setFinanceItemVisible(visible: Boolean, line: View?, visibilityViews: MutableList<View>) {
        // Uses GONE, so hidden items take no space. The divider is added only when the item is
        // visible and has one, which keeps showAllButLast from hiding a divider under an invisible
        // item.
        this.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible && line != null) {
            visibilityViews.add(line)
        }
    }

    companion object {
        /**
         * Tag passed to Logger2 when an update method catches an exception.
         */
        private const val TAG = "HomeSignBoardBannerAdapter"
    }

    /**
     * 昨日版本（新/老版本）
     */
    enum class YesterdayVersion(val value: Int) {
        /**
         * Compared against UserYesterdayViewConfig.version and passed to yesterdayChangeListener
         * and yesterdayTagSelectListener.
         */
        OLD(0), NEW(1)
    }

    /**
     * 数据类型
     */
    enum class DataType(val value: Int) {
        /**
         * Compared with HomeSignBoardEntity.dataType in bindData and the update methods. Any value
         * other than OPERATING_DATA is drawn as a charge-card page.
         */
        OPERATING_DATA(0), CHARGE_CARD(1)
    }

    /**
     * Values are stored in homeDataTimeType. UNINITIALIZED, like any unknown value, makes
     * bindOperatingData choose the default day.
     */
    enum class TimeType(val value: Int) {
        /**
         * Only TODAY is tested directly in updateTimeTypeView; YESTERDAY and UNINITIALIZED both
         * take its yesterday branch.
         */
        TODAY(0), YESTERDAY(1), UNINITIALIZED(-1)
    }
}

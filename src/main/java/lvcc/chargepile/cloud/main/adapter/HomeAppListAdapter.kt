/*
 * Binds app entries to a list as icon, name and a count badge, and lets callers rewrite the badge
 * text of matching entries, found by permission or by display name, before refreshing. When
 * showGuide is true, each bind adds a one-shot layout listener that measures the item on screen
 * and fills one of four guide slots chosen by app name. The layout callback of the last position
 * posts the filled slots through EventBus and turns showGuide off. initGuideData must run before
 * binding so that the slots are reset and the guide is switched on.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.WorkOrderListCountEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemHomeAppListBinding
import org.greenrobot.eventbus.EventBus
import unnamed.DimensionUtils
import unnamed.GuideRectInfo
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.hideView
import unnamed.showView

class HomeAppListAdapter : BaseRecyclerViewAdapter<AppInfoEntity, ItemHomeAppListBinding>() {

    // 保存MutableList<GuideRectInfo>背景元素变换数据
    var guideItems: MutableList<GuideRectInfo?> =
        MutableList(size = 4) { _ -> null }

    // 是否展示背景元素变换动画
    var showGuide: Boolean? = false

    /**
     * 以各业务区分展示的业务数量
     */
    fun getAppCountMap(): HashMap<String, String?>{
        // Entries with a null appName are dropped. If two entries share a name, the later one
        // overwrites the earlier one in the map, so ["A" to "3", "A" to "5"] yields {A=5}.
        return data
            .mapNotNull {
                it.appName?.let { name -> name to it.countString }
            }
            .toMap(HashMap())
    }


    /**
     * 初始化背景元素变化
     * @param isShowGuide Boolean? 是否展示背景变换动画
     */
    fun initGuideData(isShowGuide: Boolean?) {
        // New empty slots keep rects from an earlier guide run from being posted again.
        guideItems = MutableList(size = 4) { _ -> null }
        showGuide = isShowGuide
        Logger2.log("initLoadGuideData===" + isShowGuide)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeAppListBinding {
        return ItemHomeAppListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemHomeAppListBinding>,
        appInfo: AppInfoEntity?,
        position: Int
    ) {
        val binding = holder.binding
        binding.ivAppIcon.setImageResource(appInfo?.appIcon ?: 0)
        binding.tvAppName.text = appInfo?.appName ?: ""
        // The badge is hidden whenever the text is null or empty, so a recycled view never keeps
        // another item's count.
        if (!appInfo?.countString.isNullOrEmpty()) {
            binding.txCount.text = appInfo?.countString
            showView(binding.txCount)
        } else {
            hideView(binding.txCount)
        }

        // 背景元素变换动画
        if (showGuide == true) {
            showGuideOnLayout(holder, appInfo, position)
        }
    }


    private fun showGuideOnLayout(
        holder: BaseBindViewHolder<ItemHomeAppListBinding>,
        appInfo: AppInfoEntity?,
        position: Int
    ) {
        if (showGuide == true) {
            // Location, width and height are only valid after layout, so measurement waits for the
            // global layout pass instead of running during bind.
            holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // This returns the same instance that is stored in guideItems, so the apply
                    // below fills in the slot that gets posted.
                    val guideItem: GuideRectInfo? = buildGuideItem(appInfo?.appName)

                    // The listener removes itself on its first callback, so each bind measures
                    // once. A rebind while showGuide is still true adds a fresh listener.
                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    guideItem?.apply {
                        val location = IntArray(2)
                        holder.itemView.getLocationOnScreen(location)
                        rectLeft = location[0].toFloat()
                        // The top edge is pushed down by 7dp from the item's on-screen position,
                        // while the left edge, width and height match the item exactly.
                        rectTop = location[1].toFloat() + DimensionUtils.dpToPx(dp = 7F)
                        rectWidth = holder.itemView.width.toFloat()
                        rectHeight = holder.itemView.height.toFloat()
                        guideImageHeight = DimensionUtils.dpToPx(dp = 59f).toFloat()
                        cornerRadius = DimensionUtils.dpToPx(dp = 8F).toFloat()
                    }

                    // Only the last position's layout posts the filled slots (an account lacking one of the four apps leaves its slot null), as a copy.
                    // Clearing showGuide then stops later binds from adding listeners.
                    if (position == data.size - 1) {
                        EventBus.getDefault().post(guideItems.filterNotNull())
                        showGuide = false
                    }
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDeviceListCount(countString: String? = "") {
        data.forEach {
            // This is an exact match on the whole permission string, unlike updatePayAccountCount,
            // which also matches entries whose permission is a comma-separated list.
            if (it.permission == "webapp_DeviceList") {
                it.countString = countString
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePayAccountCount(payAccountCountString: String?) {
        data.forEach { item ->
            val permissions = if (item.permission?.contains(",") == true) { // 判断是否包含逗号
                item.permission?.split(",")?.toMutableList() ?: listOf(item.permission)
            } else {
                listOf(item.permission) // 若没有逗号,则返回原字符串的字符串列表
            }
            val payAccountPermission = permissions.firstOrNull {
                it == "webapp_PayAccountInfo" || it == "webapp_UnionPay_PayAccountInfo"
            }
            if (payAccountPermission != null) {
                if (!payAccountCountString.isNullOrEmpty()) {
                    // Parsing goes through Double, so "12.0" becomes 12 and "150" becomes "99+". A
                    // non-numeric string throws NumberFormatException here.
                    val count = payAccountCountString.toDouble().toInt()
                    item.countString =
                        if (count <= 0) "" else if (count in 1..99) "$count" else "99+"
                } else
                    item.countString = ""
            }
        }
        notifyDataSetChanged()
    }

    fun updateCarWasherEnterTip(tipStr: String) {
        // Only the first matching entry is updated. The return leaves the whole function, and only
        // that row is refreshed.
        data.forEachIndexed { index, bean ->
            if (bean.permission == "webapp_car_washer_device_enter") {
                data[index].countString = tipStr
                notifyItemChanged(index)
                return
            }
        }
    }

    fun updateCarWasherWorkOrderCount(count: Int) {
        // Same badge rule as elsewhere: 0 or less gives an empty badge, 1 to 99 shows the number,
        // 100 or more shows "99+".
        val tipStr = if (count <= 0) "" else if (count in 1..99) "$count" else "99+"
        data.forEachIndexed { index, bean ->
            if (bean.permission == "webapp_car_washer_workOrder") {
                data[index].countString = tipStr
                notifyItemChanged(index)
                return
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateInvoiceServiceCount(invoiceServiceDataStr: String?) {
        Logger2.log("TAG===refreshInvoiceServiceApplyCount=" + invoiceServiceDataStr)
        // Entries are matched by their localized display name, not by permission, so the name in
        // the data must equal the string resource exactly.
        data.filter { it.appName == ResourceUtils.getStringById(R.string.invoice_service) }
            .forEach {
                if (!invoiceServiceDataStr.isNullOrEmpty()) {
                    val showCount = invoiceServiceDataStr.toDouble().toInt()
                    it.countString =
                        if (showCount <= 0) "" else if (showCount in 1..99) "$showCount" else "99+"
                } else
                    it.countString = ""
            }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateRepairOfferCount(countString: String? = "") {
        data.forEach {
            if (it.permission == "Repair_Offer") {
                it.countString = countString
            }
        }
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateWorkManagerCount(workOrderListCount: WorkOrderListCountEntity?) {
        // A null entity or a null count falls to 0, which produces an empty badge.
        val numStr = when(workOrderListCount?.myUntreatedCount ?: 0){
            in 1..99 -> (workOrderListCount?.myUntreatedCount ?: 0).toString()
            0 -> ""
            else -> "99+"
        }
        data.forEach {
            if (it.permission == "webapp_WorkManager") {
                it.countString = numStr
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Slots are fixed by app: 0 device list, 1 standard, 2 charge order, 3 pay account. The posted
     * list therefore follows this slot order rather than the order of the rows. Any other name
     * returns null and fills no slot.
     */
    private fun buildGuideItem(name: String?) = when {
        name == ResourceUtils.getStringById(R.string.webapp_devicelist) -> {
            guideItems[0] = GuideRectInfo(
                guideName = ResourceUtils.getStringById(R.string.guide_webapp_devicelist),
                guideDesc = ResourceUtils.getStringById(R.string.guide_webapp_devicelist_desc)
            )
            guideItems[0]
        }

        name == ResourceUtils.getStringById(R.string.webapp_standard) -> {
            guideItems[1] = GuideRectInfo(
                guideName = ResourceUtils.getStringById(R.string.guide_webapp_standard),
                guideDesc = ResourceUtils.getStringById(R.string.guide_webapp_standard_desc)
            )
            guideItems[1]
        }

        name == ResourceUtils.getStringById(R.string.webapp_payaccountinfo) -> {
            guideItems[3] = GuideRectInfo(
                guideName = ResourceUtils.getStringById(R.string.guide_webapp_payaccountinfo),
                guideDesc = ResourceUtils.getStringById(R.string.guide_webapp_payaccountinfo_desc)
            )
            guideItems[3]
        }

        name == ResourceUtils.getStringById(R.string.webapp_chargeorder) -> {
            guideItems[2] = GuideRectInfo(
                guideName = ResourceUtils.getStringById(R.string.guide_webapp_chargeorder),
                guideDesc = ResourceUtils.getStringById(R.string.guide_webapp_chargeorder_desc)
            )
            guideItems[2]
        }

        else -> null // 返回 null 表示没有找到对应的值
    }
}

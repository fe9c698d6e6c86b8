/*
 * Fills one list row per CommunityInfoEntity.Data: the name, a settlement badge, the address,
 * device counts, the estate-type icon, the real-time power, the port usage rate and two click
 * areas. The base adapter inflates a row through createBinding and fills it through bindItem.
 * bindItem also reads noMoreData to decide whether this row shows the end-of-list text. The two
 * listener properties are read only when a click happens.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.CommunityInfoEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.AdapterCommunityInfoBinding
import unnamed.EstateType
import unnamed.ResourceUtils
import unnamed.applyColorSpan
import unnamed.isNotEmptyString
import unnamed.hide
import unnamed.setOnSafeClickListener
import unnamed.show

class CommunityInfoAdapter :
    BaseRecyclerViewAdapter<CommunityInfoEntity.Data, AdapterCommunityInfoBinding>() {

    /**
     * When true, only the row at position itemCount - 1 shows noMoreDataTx. It defaults to false.
     */
    var noMoreData: Boolean = false
        set(value) {
            field = value
            // Refreshes every row, because each row decides in bindItem whether it shows the
            // end-of-list text.
            notifyDataSetChanged()
        }

    var onItemClickListener: ((CommunityInfoEntity.Data) -> Unit)? = null

    /**
     * Called only for rows whose estateType is the car type, when rlTotalOfDevices is clicked.
     * While null, clicks do nothing.
     */
    var onCarClickListener: ((CommunityInfoEntity.Data) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterCommunityInfoBinding {
        return AdapterCommunityInfoBinding.inflate(layoutInflater, parent, false)
    }


    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCommunityInfoBinding>,
        data: CommunityInfoEntity.Data?,
        position: Int
    ) {
        with(holder.binding) {
            // With null data, every field below keeps what the view already shows; only the
            // end-of-list check still runs.
            data?.apply {
                tvEstateTitle.text = name
                // 支付渠道为12、13时隐藏结算类型文案
                if (payChannel != 12 && payChannel != 13) {
                    show(tvSettlementType)
                    // Values 0, 1 and 2 each set a label string and a badge background. Any other
                    // value shows the badge with its text and background unchanged.
                    when (settlementType) {
                        0 -> {
                            tvSettlementType.text =
                                ResourceUtils.getStringById(R.string.community_seasonal_settlement)
                            tvSettlementType.setBackgroundResource(R.drawable.community_settlement_type_quarter)
                        }

                        1 -> {
                            tvSettlementType.text =
                                ResourceUtils.getStringById(R.string.community_monthly_settlement)
                            tvSettlementType.setBackgroundResource(R.drawable.community_settlement_type_month)
                        }

                        2 -> {
                            tvSettlementType.text =
                                ResourceUtils.getStringById(R.string.community_daily_settlement)
                            tvSettlementType.setBackgroundResource(R.drawable.community_settlement_type_day)
                        }
                    }
                } else {
                    hide(tvSettlementType)
                }
                // Falls back to the province, city and county names joined with no separator when
                // isNotEmptyString() is false.
                tvEstateAddress.text = if (address.isNotEmptyString()) {
                    address
                } else {
                    "$provinceName$cityName$countyName"
                }
                tvDeviceTotalQty.text = deviceCountInfo?.total.toString()
                tvDeviceOnlineQty.text = deviceCountInfo?.onLineCount.toString()
                tvDeviceOfflineQty.text = deviceCountInfo?.offLineCount.toString()
                when (estateType) {
                    EstateType.TWO_WHEEL_ESTATE_TYPE.type -> {
                        hide(tvRealPower)
                        estateTypeImg.setImageResource(R.mipmap.community_two_wheel_type_icon)
                        show(estateTypeImg)
                    }

                    EstateType.CAR_ESTATE_TYPE.type -> {
                        estateTypeImg.setImageResource(R.mipmap.community_car_type_icon)
                        show(estateTypeImg)

                        // 小区实时功率
                        val realtimePowerValue = realtimePower ?: 0.0 // 实时功率值
                        val ratedPowerValue = ratedPower ?: 0.0 // 额定功率值
                        // The power line needs a positive rated power, so a null ratedPower
                        // becomes 0.0 and hides it. A null realtimePower is shown as 0.0. For
                        // example, 3.5 and 7.0 give "实时功率3.5/7.0kW".
                        if (ratedPowerValue > 0.0) {
                            show(tvRealPower)
                            val powerText = "实时功率$realtimePowerValue"
                            // The span range runs from 0 to powerText.length, which is the index
                            // of the "/" after the real-time value.
                            tvRealPower.text =
                                "$powerText/${ratedPowerValue}kW".applyColorSpan(
                                    IntRange(0, powerText.length)
                                )
                        } else {
                            hide(tvRealPower)
                        }
                    }

                    else -> {
                        hide(tvRealPower)
                        hide(estateTypeImg)
                    }
                }
                tvPortUsageRate.text =
                    "${deviceCountInfo?.usePortRate ?: "0"}%"

                // The listener is read at click time, so it can be assigned after rows are bound.
                rlPortUsageRoot.setOnSafeClickListener {
                    onItemClickListener?.invoke(data)
                }
                // 仅汽车类型的小区显示该图标
                estateType.also {
                    if (it == EstateType.CAR_ESTATE_TYPE.type) {
                        show(imgDeviceTotal)
                    } else {
                        hide(imgDeviceTotal)
                    }
                }

                rlTotalOfDevices.setOnSafeClickListener {
                    // Same car-type test that shows imgDeviceTotal above, so clicks on other
                    // estate types do nothing.
                    if (data.estateType == EstateType.CAR_ESTATE_TYPE.type)
                        onCarClickListener?.invoke(data)
                }
            }

            // Only the row at the current last position shows the text; the else branch hides it
            // on every other row, since views are reused.
            if (noMoreData && position == itemCount - 1) {
                show(noMoreDataTx)
            } else {
                hide(noMoreDataTx)
            }
        }
    }
}

/*
 * Binds each charging-port entry to a tile showing its name, maximum power, a speed badge and a
 * status ring. The badge depends on electricType and the ring on status. Every bind first resets
 * the shared views, then the status branch sets what it needs, so recycled tiles don't keep
 * another port's state.
 */
package lvcc.chargepile.cloud.main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.DevicePortInfoEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemCarPortInfoBinding
import unnamed.isUsable
import unnamed.ResourceUtils
import unnamed.gone
import unnamed.visible

class CarPortInfoAdapter :
    BaseRecyclerViewAdapter<DevicePortInfoEntity, ItemCarPortInfoBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCarPortInfoBinding {
        return ItemCarPortInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemCarPortInfoBinding>,
        entity: DevicePortInfoEntity?,
        position: Int
    ) {
        with(holder.binding) {
            entity?.also { item ->
                tvPortName.text = item.name

                // maxWatt is parsed as a double and truncated toward zero. For example "7.5"
                // becomes 7 and shows as "7kW". A null or unparsable value shows "0kW".
                val w = item.maxWatt?.toDoubleOrNull()?.toInt() ?: 0
                tvMaxPower.text = "${w}kW"

                // Only electricType 1 gets the green badge text and background. Every other value,
                // null included, falls to the orange style.
                when (item.electricType) {
                    1 -> {
                        tvPortFastOrSlow.text = "快"
                        tvPortFastOrSlow.setTextColor(ResourceUtils.getColor(lvcc.chargepile.cloud.main.R.color.color_30BF62))
                        tvPortFastOrSlow.setBackgroundResource(R.drawable.corner_bg_30bf62_radius_4dp_8_percent)
                    }

                    else -> {
                        tvPortFastOrSlow.text = "慢"
                        tvPortFastOrSlow.setTextColor(Color.parseColor("#FF841A"))
                        tvPortFastOrSlow.setBackgroundResource(R.drawable.corner_bg_ff841a_radius_4dp_8_percent)
                    }
                }
                // Resets the views before the status switch: the label is shown, and the SOC block
                // and remaining time are hidden. Only status 1 changes these again.
                tvChargeStatusName.visible()
                llChargeSoc.gone()

                tvRemainChargingTime.gone()

                // Status codes -1, 0, 2, 4 and 6 each set their own label text, text colour and
                // ring background. Codes -1 and 4 share one grey look.
                when (item.status) {
                    -1 -> {
                        tvChargeStatusName.text = "故障"
                        tvChargeStatusName.setTextColor(Color.parseColor("#8E95A2"))
                        flStatusRoot.setBackgroundResource(R.drawable.storke_3dp_color_dddfe3)
                    }

                    0 -> {
                        tvChargeStatusName.text = "空闲"
                        tvChargeStatusName.setTextColor(ResourceUtils.getColor(lvcc.chargepile.cloud.main.R.color.color_30BF62))
                        flStatusRoot.setBackgroundResource(R.drawable.storke_3dp_color_ace5c0)
                    }

                    // Status 1 always uses the orange ring. When electricType is 1, the text label
                    // is swapped for the SOC block. Otherwise the label only gets new text and
                    // colour.
                    1 -> {
                        flStatusRoot.setBackgroundResource(R.drawable.storke_3dp_color_ffc18c)
                        if (item.electricType == 1) {
                            // A null soc shows "0%".
                            tvSocCount.text = "${item.soc ?: "0"}%"
                            // The remaining time appears only when isUsable accepts
                            // remainChargingTime. Otherwise it stays hidden from the reset above.
                            if (isUsable(item.remainChargingTime)) {
                                tvRemainChargingTime.text = "剩${item.remainChargingTime}"
                                tvRemainChargingTime.visible()
                            }
                            tvChargeStatusName.gone()
                            llChargeSoc.visible()
                        } else {
                            tvChargeStatusName.setTextColor(Color.parseColor("#FF983F"))
                            tvChargeStatusName.text = "充电中"
                        }
                    }

                    2 -> {
                        tvChargeStatusName.text = "已插枪"
                        tvChargeStatusName.setTextColor(ResourceUtils.getColor(lvcc.chargepile.cloud.main.R.color.color_30BF62))
                        flStatusRoot.setBackgroundResource(R.drawable.storke_3dp_color_ace5c0)
                    }

                    4 -> {
                        tvChargeStatusName.text = "离线"
                        tvChargeStatusName.setTextColor(Color.parseColor("#8E95A2"))
                        flStatusRoot.setBackgroundResource(R.drawable.storke_3dp_color_dddfe3)
                    }

                    6 -> {
                        tvChargeStatusName.text = "暂停中"
                        tvChargeStatusName.setTextColor(Color.parseColor("#FF983F"))
                        flStatusRoot.setBackgroundResource(R.drawable.storke_3dp_color_ffc18c)
                    }

                    else -> {
                        // Any status code not listed above ends here, with the grey ring and grey
                        // label.
                        tvChargeStatusName.text = "暂停"
                        tvChargeStatusName.setTextColor(Color.parseColor("#8E95A2"))
                        flStatusRoot.setBackgroundResource(R.drawable.storke_3dp_color_dddfe3)
                    }
                }
            }
        }
    }
}

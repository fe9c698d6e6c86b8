/*
 * Lists saved login accounts and lets the user either switch to one or, in edit mode, clear one.
 * bindItem labels each row from isCurrentLogin and isEditMode, and routes taps to selectListener
 * or deleteListener, which the host sets. Changing isEditMode rebinds every row, so labels and
 * click rules follow the mode at once.
 */
package lvcc.chargepile.cloud.main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.UserAccountInfoEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.AdapterSwitchAccountItemBinding
import unnamed.ResourceUtils
import unnamed.maskPhoneNumber
import unnamed.setOnSafeClickListener
import unnamed.hide
import unnamed.show

// 切换账号适配器
class SwitchAccountLoginAdapter :
    BaseRecyclerViewAdapter<UserAccountInfoEntity, AdapterSwitchAccountItemBinding>() {

    /**
     * Both callbacks are optional; a null one makes the matching tap do nothing.
     */
    var selectListener: ((UserAccountInfoEntity) -> Unit)? = null
    var deleteListener: ((UserAccountInfoEntity) -> Unit)? = null

    // 是否编辑模式
    private val isEditEnabled: Boolean
        get() = isEditMode

    /**
     * The setter calls notifyDataSetChanged() because bindItem reads the mode, so rows already on
     * screen must be rebound.
     */
    var isEditMode: Boolean = false

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterSwitchAccountItemBinding {

        return AdapterSwitchAccountItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSwitchAccountItemBinding>,
        entity: UserAccountInfoEntity?,
        position: Int
    ) {
        entity ?: return
        holder.binding.apply {
            // 状态
            tvEditStatus.apply {
                when {
                    // The current account is checked first, so it gets the "当前" label even in edit
                    // mode and never shows "清除".
                    entity.isCurrentLogin == true -> {
                        this.text = "当前"
                        this.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
                        this.setBackgroundColor(Color.parseColor("#EFFAF3"))
                        show()
                    }

                    isEditEnabled -> {
                        this.text = "清除"
                        this.setTextColor(ResourceUtils.getColor(lvcc.chargepile.cloud.common.R.color.white))
                        this.setBackgroundColor(
                            ResourceUtils.getColor(lvcc.chargepile.cloud.common.R.color.color_ff2c2c)
                        )
                        show()
                    }

                    else -> {
                        hide()
                    }
                }
            }

            // Taps act only when isCurrentLogin is exactly false: a null value fires neither
            // listener, and the current account can be neither cleared nor selected.
            tvEditStatus.setOnSafeClickListener {
                if (entity.isCurrentLogin == false && isEditEnabled)
                    deleteListener?.invoke(entity)
            }

            // In edit mode a row tap does nothing; only the label tap can act then.
            holder.itemView.setOnSafeClickListener {
                if (entity.isCurrentLogin == false && !isEditEnabled)
                    selectListener?.invoke(entity)
            }

            // 姓名
            tvItemUserName.text = entity.accountName
            tvItemUserPhone.text = entity.phone.maskPhoneNumber()
        }

    }
}

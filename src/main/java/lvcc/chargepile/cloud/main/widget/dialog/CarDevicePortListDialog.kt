/*
 * Shows a popup that slides up from the bottom and lists a device's ports in a RecyclerView, with
 * pull-to-refresh and load-more. The trailing init calls setContentView, which leads to
 * onViewCreated. That method binds the views, wires both close buttons to dismiss and creates the
 * adapter. Paging is left to the host: refresh resets page to 1, load-more bumps it first, and
 * each passes page and deviceId to the matching callback, which must load data into adapter.
 */
package lvcc.chargepile.cloud.main.widget.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.CarPortInfoAdapter
import lvcc.chargepile.cloud.main.databinding.DialogCarDevicePortListBinding

import razerdp.basepopup.BasePopupWindow

import razerdp.util.animation.AnimationHelper
import unnamed.setOnSafeClickListener
import razerdp.util.animation.TranslationConfig

class CarDevicePortListDialog(context: Context) : BasePopupWindow(context) {

    var binding: DialogCarDevicePortListBinding? = null


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // binding and adapter stay null until this runs.
        binding = DialogCarDevicePortListBinding.bind(contentView)

        binding?.let { vb ->
            vb.ivClose.setOnSafeClickListener {
                dismiss()
            }

            vb.tvConfirm.setOnSafeClickListener {
                dismiss()
            }

            vb.refreshCarPort.setOnRefreshListener {
                handleRefresh()
            }
            vb.refreshCarPort.setOnLoadMoreListener {
                handleLoadMore()
            }
            // With auto load-more, scrolling to the list end triggers handleLoadMore without a
            // pull gesture.
            vb.refreshCarPort.setEnableAutoLoadMore(true)
            vb.rvCarDeviceList.layoutManager = LinearLayoutManager(vb.rvCarDeviceList.context)
            adapter = CarPortInfoAdapter()
            vb.rvCarDeviceList.adapter = adapter
        }
    }

    private fun handleRefresh() {
        page = 1
        // The refresh flag sent from here is always false.
        onRefreshBlock?.invoke(page, deviceId, false)
    }

    private fun handleLoadMore() {
        // The page is bumped before the callback. After a refresh (page 1), the next load asks for
        // page 2. If no refresh happened yet, page is still 0, so the first load asks for page 1.
        page++
        onLoadMoreBlock?.invoke(page, deviceId)
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    var adapter: CarPortInfoAdapter? = null
    var onRefreshBlock: ((page: Int, deviceId: String, refresh: Boolean) -> Unit)? = null
    var onLoadMoreBlock: ((page: Int, deviceId: String) -> Unit)? = null
    var page: Int = 0
    /**
     * The host should set this before any refresh or load, because it is sent unchanged.
     */
    var deviceId: String = ""

    // Last, so the content view is bound after the fields above are initialised.
    init {
        setContentView(R.layout.dialog_car_device_port_list)
    }
}

/*
 * Shows a paged list of device-offline notices and opens an H5 detail page when a notice is
 * tapped. Users with a combined business type also get a charging/car-wash tab strip.
 * currentPlatform is the shared state here: the tabs set it, the click listener reads it, and
 * getData sends it as the filter. Every load goes through getData, and the view model returns
 * results through deviceOfflineList into the adapter. Tab switches, pull-to-refresh, load-more and
 * EventBus pushes all reload through getData, while a LiveDataBus event only marks one item read
 * locally.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageDeviceOfflineAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityActMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListOrderViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppMenuConfig
import unnamed.BillBusinessType
import unnamed.BusinessType
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.MessageType
import unnamed.buildMessageJson
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.hide
import unnamed.invisible
import unnamed.show
import lvcc.chargepile.cloud.common.R as CommonR

class MessageListDeviceOfflineActivity :
    BaseMvvmActivity<ActivityActMessageListBinding, MessageListOrderViewModel>(ActivityActMessageListBinding::inflate) {
    /**
     * Starts from the app-wide menu business value, and initBusinessTab may overwrite it.
     */
    private var currentPlatform: Int = AppMenuConfig.getBusiness().value
    /**
     * True only for charge-and-wash users, and it decides whether the tab strip is shown.
     */
    private var showBusinessTab = false

    /**
     * Because it is lazy, the click listener reads currentPlatform when the tap happens, not when
     * the adapter is built. The same instance is shared by getData, switchBusiness and the
     * observers.
     */
    private val messageDeviceOfflineAdapter by lazy {
            MessageDeviceOfflineAdapter().apply {
            setItemClickListener { view, position ->
                val entity = data[position]
                val messageId = entity.id.toString()
                // noticeType picks the page. Both 0 and 1 open the offline detail, and 2 opens a
                // records page chosen by platform. Any other value shows a toast asking the user
                // to upgrade to the latest version.
                when (entity.noticeType) {
                    0-> {
                        //离线
                        WebServiceProvider.openH5Url(
                            buildMessageJson(MessageType.MESSAGE_DEVICE_OFFLINE.getType(), messageId),
                            "/#/pages/tipsNotice/OutLineDetail?id=$messageId"
                        )
                    }
                    1 -> {
                        WebServiceProvider.openH5Url(
                            buildMessageJson(MessageType.MESSAGE_DEVICE_OFFLINE.getType(), messageId),
                            "/#/pages/tipsNotice/OutLineDetail?id=$messageId"
                        )
                    }
                    2 -> {
                        // Example: with car-wash selected, a type-2 notice opens
                        // DeviceCarWashOfflineRecords with the device-offline message type.
                        // Otherwise it opens deviceOfflineRecords with the operate-device-offline
                        // type.
                        if (currentPlatform == BusinessType.CAR_WASH.value) {
                            WebServiceProvider.openH5Url(
                                buildMessageJson(MessageType.MESSAGE_DEVICE_OFFLINE.getType(), messageId),
                                "/#/pages/tipsNotice/DeviceCarWashOfflineRecords?id=$messageId"
                            )
                        } else {
                            WebServiceProvider.openH5Url(
                                buildMessageJson(MessageType.MESSAGE_OPERATE_DEVICE_OFFLINE.getType(), messageId),
                                "/#/pages/tipsNotice/deviceOfflineRecords?id=$messageId"
                            )
                        }

                    }
                    else -> {
                        ToastUtil.showToast("请升级到最新版本后再试")
                    }
                }


            }
        }
    }
    /**
     * For combined users, the stored platform is kept only if findByValue recognises it, else it
     * falls back to charging, and the tabs are then shown and wired. Other users see no tabs and
     * get a platform fixed by their type: wash-only users get car-wash and everyone else gets
     * charging.
     */
    private fun initBusinessTab() {
        val userBusinessType = LoginManager.instance.getUserBusinessType()
        showBusinessTab = userBusinessType == BillBusinessType.USER_BUSINESS_CHARGE_WASH
        if (showBusinessTab) {
            val platform = BusinessType.findByValue(currentPlatform) ?: BusinessType.CHARGING
            currentPlatform = platform.value
            updateTabUI(platform)
            mBinding.deviceOfflineBusinessTab.root.show()
            mBinding.deviceOfflineBusinessTab.tabCharging.setOnClickListener {
                switchBusiness(BusinessType.CHARGING)
            }
            mBinding.deviceOfflineBusinessTab.tabCarWash.setOnClickListener {
                switchBusiness(BusinessType.CAR_WASH)
            }
        } else {
            mBinding.deviceOfflineBusinessTab.root.hide()
            currentPlatform = when(userBusinessType) {
                BillBusinessType.USER_BUSINESS_WASH -> BusinessType.CAR_WASH.value
                else -> BusinessType.CHARGING.value
            }
        }
    }

    private fun switchBusiness(platform: BusinessType) {
        // Tapping the tab that is already selected returns early, so no reload is made.
        if (currentPlatform == platform.value) return
        currentPlatform = platform.value
        updateTabUI(platform)
        // Resets to page one, so the new platform's list doesn't continue the old platform's
        // pagination.
        messageDeviceOfflineAdapter.setPageIndex(1)
        getData(::loading)
    }

    private fun updateTabUI(platform: BusinessType) {
        val tab = mBinding.deviceOfflineBusinessTab
        when (platform) {
            BusinessType.CHARGING -> {
                tab.tabChargingText.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
                tab.tabChargingIndicator.show()
                tab.tabCarWashText.setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                tab.tabCarWashIndicator.invisible()
            }
            BusinessType.CAR_WASH -> {
                tab.tabChargingText.setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                tab.tabChargingIndicator.invisible()
                tab.tabCarWashText.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
                tab.tabCarWashIndicator.show()
            }
        }
    }

    /**
     * The adapter's beginRefresh() result and its pageSize are passed along, so the paging state
     * lives in the adapter. The callback is forwarded to the view model: first loads, refreshes
     * and tab switches pass ::loading, while load-more and push reloads pass nothing.
     */
    fun getData(callback: ((Boolean) -> Unit)? = null) {
        mViewModel.loadDeviceOfflineList(
            messageDeviceOfflineAdapter.beginRefresh(),
            messageDeviceOfflineAdapter.pageSize,
            currentPlatform,
            callback
        )

    }

    override fun initData() {
        super.initData()
        getData(::loading)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Called before the listeners are attached, so currentPlatform is settled before any
        // listener can call getData.
        initBusinessTab()
        mBinding.allAppTitleBar.setMiddleText(ResourceUtils.getStringById(CommonR.string.message_device_status_notice_title))
        mBinding.rlNoData.apply {
            emptyMessage.text =ResourceUtils.getStringById(R.string.message_center_no_notification)
        }
        mBinding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MessageListDeviceOfflineActivity)
            adapter = messageDeviceOfflineAdapter
        }
        mBinding.mRefreshView.setOnRefreshListener {
            getData(::loading)
        }
        mBinding.mRefreshView.setOnLoadMoreListener {
            getData()
        }

        // Every list the view model emits replaces or extends the adapter's data through setData.
        mViewModel.deviceOfflineList.observe(this) {
            messageDeviceOfflineAdapter.setData(it)
        }
        // The same footer view is added to the adapter and also passed as its no-more view,
        // together with the empty view and the refresh layout.
        val noMoreView=View.inflate(this,R.layout.bill_no_more_view,null)
        messageDeviceOfflineAdapter.addFootView(noMoreView)
        messageDeviceOfflineAdapter.apply {
            pageSize = 10
            setRefreshLayout(mBinding.mRefreshView)
            setEmptyViewAndNoMoreView(mBinding.rlNoData.root,noMoreView)


        }

        // The payload is a message id. A matching item gets status 1 and the list is redrawn.
        // Resetting the channel to null afterwards stops a re-delivered value from being applied
        // again, and the null check skips that reset.
        LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.value, String::class.java).observe(this) {
            if (it != null) {
                messageDeviceOfflineAdapter.data.find { item->item.id == it }?.status = 1
                messageDeviceOfflineAdapter.notifyDataSetChanged()
                LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.value).value = null
            }
        }
    }

    override fun isRegisterEventBus(): Boolean = true
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        // The log text reads: tracking, device offline list received push message ID.
        Logger2.log("埋点====设备离线列表 获取到了推送消息ID=${event.id}")
        // Any push reloads the list from page one without the loading callback.
        messageDeviceOfflineAdapter.setPageIndex(1)
        getData()
    }

}

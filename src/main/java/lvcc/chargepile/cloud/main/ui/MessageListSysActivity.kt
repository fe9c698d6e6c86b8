/*
 * Shows the logged-in user's system notices in a pull-to-refresh list and opens each one as an H5
 * page. The view model's notices LiveData feeds the adapter. Tapping an unread item either asks
 * the view model to load its detail or marks it read locally, depending on businessType. A loaded
 * detail triggers a reload and posts UEventMessage(0), an event type this activity also subscribes
 * to, which reloads the list again. Loading is requested from initData, and from onResume only
 * while no notices have arrived yet.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.chargepile.cloud.common.entity.SysNotice
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageListAdapter
import lvcc.chargepile.cloud.main.databinding.ActivitySysMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListSysViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BusinessType
import unnamed.LoginManager
import unnamed.ResourceUtils

/**
 * 消息中心-系统消息列表页
 */
class MessageListSysActivity : BaseMvvmActivity<ActivitySysMessageListBinding, MessageListSysViewModel>(
    ActivitySysMessageListBinding::inflate
) {

    /**
     * 适配器
     */
    private val messageListAdapter by lazy {
        MessageListAdapter().apply {
            setItemClickListener { _, position ->
                val sysNotice = data[position] as SysNotice
                if (sysNotice.sign == false) { // 如果是未读信息，设置为已读，并通知刷新列表
                    // For a businessType other than 1, the read state changes through
                    // loadNoticeDetail, and the list refreshes when detail emits. For type 1, only
                    // the local item is flipped and redrawn, with no request. A null sign is not
                    // treated as unread.
                    if (sysNotice.businessType != 1) {
                        // A null id falls back to 0, and toInt keeps only the low 32 bits of the
                        // Long id.
                        mViewModel.loadNoticeDetail((sysNotice.id ?: 0L).toInt())
                    } else {
                        sysNotice.sign = true
                        notifyItemChanged(position)
                    }
                }

                //跳转到指定页面
                val url = if (sysNotice.businessType != 1) {
                    "/#/pages/tipsNotice/TipsNoticePage?type=${sysNotice.noticeType}&id=${sysNotice.id}"
                } else {
                    //洗车
                    if(sysNotice.platformFlag!=BusinessType.CAR_WASH.value)
                    "/#/pages/tipsNotice/TipsNoticeSystemDetail?id=${sysNotice.id}"
                    else "/#/pages/tipsNotice/TipsNoticeSystemDetail?id=${sysNotice.id}&isCarWash=1"
                }
                // The page is opened whatever the read state. Types other than 1 open the tips
                // notice page with type and id. Type 1 opens the system detail page, adding
                // isCarWash=1 when platformFlag equals the car-wash value.
                WebServiceProvider.openH5Url("", url)

            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.loadNotices()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 未登录，则结束当前页面
        if (LoginManager.instance.isLoggedIn().not()) {
            // The expired-login handler runs before the page closes.
            MainServiceProvider.handleLoginExpired(this)
            finish()
            // Returning here skips the bindings and LiveData observers, so a logged-out session
            // never loads or shows notices.
            return
        }
        mBinding.apply {
            titleBar.setMiddleText(ResourceUtils.getStringById(R.string.message_center_system_notice))
            noData.emptyMessage.text = ResourceUtils.getStringById(R.string.message_center_no_notification)
            recyclerView.layoutManager = LinearLayoutManager(this@MessageListSysActivity)
            recyclerView.adapter = messageListAdapter

            refreshView.setOnRefreshListener {
                // Only pull-to-refresh passes the loading callback; the other loadNotices calls
                // pass none.
                mViewModel.loadNotices(::loading)
            }

            // 禁止此列表的上拉加载
            refreshView.setEnableLoadMore(false)
        }

        // One inflated footer serves both as the adapter's foot view and as its no-more view.
        val footer = View.inflate(this, R.layout.bill_no_more_view, null)
        messageListAdapter.apply {
            addFootView(footer)
            refreshLayout = mBinding.refreshView
            setEmptyViewAndNoMoreView(mBinding.noData.root, footer)
        }

        // Each emission replaces the adapter's whole data set.
        mViewModel.notices.observe(this) { notices ->
            messageListAdapter.setData(notices)
        }

        mViewModel.detail.observe(this) {
            //刷新列表
            mViewModel.loadNotices()
            // This event also reaches onMessageEvent below, so one detail load leads to two
            // loadNotices calls.
            EventBus.getDefault().post(UEventMessage(0))
        }
    }

    /**
     * 收到消息事件时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        // Any UEventMessage triggers a reload, whatever it carries.
        mViewModel.loadNotices()
    }

    /**
     * @return true，订阅EventBus，false，不订阅EventBus
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // 列表数据为空时才请求，避免重复请求
        if (mViewModel.notices.value == null) {
            // The value stays null until the first result arrives, so an onResume that runs before
            // the initData request returns asks again.
            mViewModel.loadNotices()
        }
    }
}

/*
 * Shows a to-do list with a count badge and a "more" link. init inflates the layout, points the
 * link at MessageListToDoActivity, and builds the list adapter. Each item click reports a tracking
 * event and then either hands the item id to MainServiceProvider or opens a web page. setViewData
 * later fills the badge and the adapter from one entity and sends an impression report for its
 * items.
 */
package lvcc.chargepile.cloud.main.widget.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import lvcc.chargepile.cloud.common.entity.HomeToDoTaskLiveDataEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ViewHomeToDoItemBinding
import lvcc.chargepile.cloud.main.ui.MessageListToDoActivity
import lvcc.chargepile.cloud.main.widget.adapter.HomeToDoAdapter
import unnamed.JumpType
import unnamed.MessageType
import unnamed.buildMessageJson
import unnamed.ResourceUtils
import unnamed.isNotEmptyString
import unnamed.setOnSafeClickListener
import unnamed.setupRecyclerView
import unnamed.show
import unnamed.orEmpty

/**
 * 首页-待办任务列表View
 */
class HomeToDoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding: ViewHomeToDoItemBinding

    /**
     * N条待办任务子布局适配器
     */
    private var toDoListAdapter: HomeToDoAdapter? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding = ViewHomeToDoItemBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Each tap records a tracking event before opening the full to-do list screen.
        mBinding.moreText.setOnSafeClickListener {
            BurialPointProvider.setChooseEvent("1001C0010")
            val intent = Intent(context, MessageListToDoActivity::class.java)
            context.startActivity(intent)
        }
        // initView runs once from init, so the adapter is created a single time and reused by
        // every setViewData call.
        if (toDoListAdapter == null) {
            toDoListAdapter = HomeToDoAdapter().apply {
                // The item is looked up by the clicked position, and a position with no item does
                // nothing.
                setItemClickListener { _, pos ->
                    toDoListAdapter?.getItem(pos)?.let { item ->
                        val url = when {
                            // Rich items get a page path built from their id, and inside or
                            // external items use their own jumpUrl; any other jump type yields an
                            // empty url.
                            item.jumpType == JumpType.RICH_TYPE.value -> "/#/pages/tipsNotice/messageDetail?id=${item.id}&type=2"
                            item.jumpType == JumpType.INSIDE_TYPE.value || item.jumpType == JumpType.EXTERNAL_TYPE.value -> item.jumpUrl.orEmpty()
                            else -> ""
                        }
                        when {
                            //要单独处理的消息类型
                            item.title?.startsWith(ResourceUtils.getStringById(R.string.title_message_device_check_remind), ignoreCase = false) == true -> {
                                BurialPointProvider.setChooseEvent("TodoTaskId|1001|" + (item.id ?: ""))
                                BurialPointProvider.setBurialPointToDo(mutableListOf(item.id ?: ""), "1")
                                MainServiceProvider.setSchemeUrl(item.id)
                            }

                            //富文本和跳转消息处理
                            url.isNotEmptyString() -> {
                                BurialPointProvider.setChooseEvent("TodoTaskId|1001|" + (item.id ?: ""))
                                BurialPointProvider.setBurialPointToDo(mutableListOf(item.id ?: ""), "1")
                                // Opens the derived url along with a message JSON built from the
                                // to-do message type and the item id.
                                WebServiceProvider.openH5Url(
                                    buildMessageJson(MessageType.MESSAGE_TODO.getType(), item.id.toString()),
                                    url
                                )
                            }
                        }
                    }
                }
            }
        }
        toDoListAdapter?.let { mBinding.toDoList.setupRecyclerView(it) }
    }

    /**
     * 刷新View内的数据
     * @param data 待处理的数据实体
     */
    fun setViewData(data: HomeToDoTaskLiveDataEntity?) {
        // A null entity leaves the badge, the list and the reports untouched.
        data?.let { entity ->
            mBinding.dotSizeText.show()
            // Counts above 99 are capped in the badge, so 150 shows "99+" while 42 shows "42".
            if ((entity.total ?: 0) > 99) {
                mBinding.dotSizeText.text = "99+"
            } else {
                mBinding.dotSizeText.text = entity.total.toString()
            }
            toDoListAdapter?.setData(entity.list)
            entity.list?.let {
                // Items with a null id contribute an empty string, and an empty list sends no
                // report.
                it.map { i -> i.id.orEmpty() }.takeIf { ids -> ids.isNotEmpty() }?.let { ids ->
                    BurialPointProvider.setBurialPointToDo(ids.toMutableList())
                }
            }
        }
    }
}

/*
 * A TextSwitcher that cycles through a list of advertisement titles, sliding each new title up
 * into place. startAutoLoopText copies the list and resets the index, then calls setTextStillTime.
 * On its first call it also calls setAnimTime, which installs this view as the factory and sets up
 * the slide animations. setTextStillTime runs a loop on a background dispatcher that posts a title
 * change to the main scope every stillTime milliseconds while isScroll is true. The children built
 * by makeView report the shown item's data on click. onScrollDestroy stops the loop and cancels
 * mainScope, so later calls launch no work.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.ItemAutoVerticalTextBinding
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AutoVerticalData
import lvcc.chargepile.cloud.framework.R.color
import lvcc.chargepile.cloud.framework.R.dimen
import unnamed.ResourceUtils

/**
 * 自动轮播
 */
class AutoVerticalTextView(context: Context?, attrs: AttributeSet?) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    //上下文
    private var mContext: Context? = context

    //主线程协程作用域
    private val mainScope = MainScope()

    //文本控件
    private var contentTx: TextView? = null

    //自动轮播时当前显示的下标
    private var currentId = -1
    /**
     * Holds a resource id from the framework dimen table, not a pixel size.
     */
    var mTextSize: Int? = dimen.sp_13
    /**
     * Used when children are built in makeView, and applied again by setTextColor after each
     * switch.
     */
    var textColor = ResourceUtils.getColor(color.text_color_303133)
    /**
     * Applied to all four sides only when makeView builds a child, so set it before the first
     * startAutoLoopText call creates the children.
     */
    var mPadding = 0
    /**
     * Index into advList of the title now shown; both selectedData and the click listener read it.
     */
    private var selectPosition = 0
    private var itemClickListener: ItemClickListener? = null
    private var job: Job? = null
    /**
     * Stays true while the background loop runs. A later call with several items then only resets
     * to the first title instead of starting a second loop.
     */
    private var isScroll = false//是否滚动了
    private var searchType: Int? = 0//搜索类型，用于区分是哪个UI
    private var advList: MutableList<AutoVerticalData<AdvertisementManage>> = ArrayList()//文本数据
    /**
     * Makes sure setFactory and the animations are set up only once, on the first call.
     */
    private var isFirst = true//是否第一次轮播

    //设置可循环滚动的文本
    fun startAutoLoopText(
        list: MutableList<AutoVerticalData<AdvertisementManage>>,
        searchType: Int? = 0,
        stillTime: Long? = 5000L
    ): AutoVerticalTextView {
        // Starts at -1 so the loop's first increment shows index 0.
        currentId = -1
        this.searchType = searchType
        advList.clear()
        advList.addAll(list)
        // The text updates are launched on the main scope rather than run inline, so setAnimTime
        // below has installed the factory before any setText runs.
        setTextStillTime(stillTime)
        if (isFirst) {
            setAnimTime(300)
        }
        isFirst = false
        return this
    }


    constructor(context: Context?) : this(context, null) {
        this.mContext = context
    }

    //设置执行的动画间隔时间
    private fun setAnimTime(
        duration: Long, //动画时间毫秒数
    ) {
        setFactory(this)

        // The same number is used as time and distance: a duration of 300 slides the new text up
        // from 300 px below in 300 ms, while the old text leaves 300 px upward.
        val `in` = TranslateAnimation(
            0.0f, 0.0f, duration.toFloat(), 0.0f
        )
        `in`.apply {
            `in`.duration = duration
            interpolator = AccelerateInterpolator()
        }
        val out = TranslateAnimation(
            0.0f, 0.0f, 0.0f, -duration.toFloat()
        )
        out.apply {
            out.duration = duration
            interpolator = AccelerateInterpolator()
        }
        setInAnimation(`in`)
        setOutAnimation(out)
    }


    /**
     * 定时器+协程方法
     * 协程实现轮询查看效果
     * 间隔5秒切换一次
     */
    private fun setTextStillTime(
        textStillTime: Long? = 5000L, //停留时间
    ) {
        // With a single item the title is shown without looping. Clearing isScroll makes a running
        // loop exit after its current delay.
        if (advList.size == 1) {
            selectPosition = 0
            mainScope.launch { //启动协程
                setText(advList[0].title)//切换显示的内容
                setTextColor()
            }
            isScroll = false
            return
        }
        // A loop is already running, so it picks up the new advList contents. It keeps the still
        // time it captured when it was first launched.
        if (isScroll && advList.size > 1) {
            selectPosition = 0
            mainScope.launch { //启动协程
                currentId = -1
                setText(advList[0].title)//切换显示的内容
                setTextColor()
            }
        } else {
            isScroll = true
            // Timing runs on Default, but each view change is posted back to mainScope because
            // views must be touched on the main thread. With an empty list the loop keeps ticking
            // and skips updates.
            job = mainScope.launch(Dispatchers.Default) {
                while (isScroll) {
                    mainScope.launch { //启动协程
                        if (advList.size > 0) {
                            currentId++
                            selectPosition = currentId % advList.size
                            setText(advList[selectPosition].title)//切换显示的内容
                            setTextColor()
                        }
                    }
                    // If the list has shrunk to one item, the loop stops and leaves that title
                    // shown.
                    if (advList.size == 1) {
                        selectPosition = 0
                        isScroll = false
                        mainScope.launch { //启动协程
                            setText(advList[0].title)//切换显示的内容
                            setTextColor()
                        }
                        return@launch
                    }
                    // A null still time falls back to 5000 ms.
                    delay(textStillTime ?: 5000L)//停留时间
                }
            }
        }
    }


    /**
     * Null when the list is empty, otherwise the data behind the shown title.
     */
    val selectedData: Any?
        //获取选中的数据对象
        get() = if (advList.isNotEmpty()) advList[selectPosition].data else null

    //创建文本控件显示的布局（将文本控件放入自定义布局方便后期扩展）
    override fun makeView(): View {
        // Called once for each of the switcher's two children, so contentTx ends up pointing to
        // the child built last.
        val view = ItemAutoVerticalTextBinding.inflate(
            LayoutInflater.from(mContext)
        ).text
        contentTx = view
        contentTx?.apply {
            setPadding(mPadding, mPadding, mPadding, mPadding)
            setTextColor(textColor)
            isClickable = true
            setOnClickListener {
                // Reports selectPosition at click time, which tracks the title currently switched
                // in.
                if (advList.isNotEmpty()) itemClickListener?.onItemClick(
                    selectPosition,
                    advList[selectPosition].data,
                    searchType
                )
            }
        }
        // contentTx was just assigned above, so it is not null here.
        return contentTx!!
    }

    //暂停自动轮播
    fun onScrollDestroy() {
        // Cancelling mainScope is permanent, so any later startAutoLoopText on this instance
        // launches nothing.
        isScroll = false
        mainScope.cancel()
        job?.cancel()
    }

    //文本点击接口监听回调
    interface ItemClickListener {
        //'searchType'表示搜索时类型，根据她区分不同UI
        fun onItemClick(position: Int, data: Any?, searchType: Int?)
    }

    //文本点击接口监听回调
    fun setOnItemClickListener(listener: ItemClickListener?) {
        // A null listener is ignored, so it cannot clear an existing listener.
        if (listener != null) {
            itemClickListener = listener
        }
    }

    //设置文字显示色
    private fun setTextColor() {
        try {
            // Recolours the child now showing. Any lookup failure is printed and swallowed.
            val textView = currentView.findViewById<TextView>(R.id.contentTx)
            textView?.setTextColor(this.textColor)
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }
}

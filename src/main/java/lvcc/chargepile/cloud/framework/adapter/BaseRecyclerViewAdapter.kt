/*
 * Backs a RecyclerView whose rows are an optional header row, the data items and an optional
 * footer row, with each data row bound through a binding the subclass supplies. An adapter
 * position equals headerCount plus the data index, and every callback to subclasses or listeners
 * receives the data index. Data arrives through setData, which either replaces the list or hands
 * it to count paging or local paging. Each path finishes the attached SmartRefreshLayout, switches
 * its load-more and shows the empty view or the no-more view. For count paging, call beginRefresh
 * to get pageIndex before each request and pass the result to setData; pageIndex advances while
 * full pages keep arriving.
 */
package lvcc.chargepile.cloud.framework.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import unnamed.setOnSafeClickListener

/**
 * T is the item type; B is the binding a subclass creates per view type in createBinding and fills
 * in bindItem.
 */
abstract class BaseRecyclerViewAdapter<T, B : ViewBinding> : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Holds every added header view as one row; the first addHeadView creates it, and other
     * members read it only after hasHeader confirms it exists.
     */
    private lateinit var mHeaderLayout: LinearLayout
    /**
     * Same arrangement as the header layout, filled by addFootView.
     */
    private lateinit var mFooterLayout: LinearLayout
    /**
     * Optional; every call on it is null-safe, so the adapter also works without a refresh layout.
     */
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * 是否淘宝分页 每次刷新或加载后 pageIndex++ , 直到没有数据或加载到了总条数为止 ,
     */
    var isCountPaging: Boolean = false

    /**
     * 本地分页, ,手动设置分页参数 ,通过全部的数据进行设置 , 一般情况下配合 [beginRefresh] 使用
     * ,在请求之前先调用 [beginRefresh] 获取 pageIndex
     */
    var isLocalPaging: Boolean = false
        set

    var emptyView: View? = null
    var noMoreView: View? = null

    /**
     * RecyclerView 点击监听事件会重用ViewaHolder 性能会更好
     */
    // Kotlin callers use the property and the accessor functions below; the JVM names keep them apart.
    @get:JvmName("itemClickListenerValue") @set:JvmName("itemClickListenerValue")
    var itemClickListener: ((view: View, position: Int) -> Unit)? = null
        set

    /**
     * RecyclerView 长按事件, 需要返回的值判断是否接收此长按事件
     *
     * ```` kotlin
     *   // 接收长按事件
     *   setLongClickPredicate { view, position ->
     *       Toast.makeText(view.context, "点击长按事件", Toast.LENGTH_SHORT).show()
     *       true
     *   }
     *   // 不接收长按事件
     *   setLongClickPredicate { view, position ->
     *       false
     *   }
     * ````
     *
     */
    var longClickPredicate: (view: View, position: Int) -> Boolean = { _, _ -> false }


    /**
     * Adapter position reported for the header row; data offsets use headerCount rather than this
     * value.
     */
    var headerPosition: Int = 0

    val data: MutableList<T>
        get() = items

    /**
     * The rows currently shown; data returns this same list.
     */
    var items: MutableList<T> = ArrayList()
    /**
     * Full source list for local paging; getPageData slices the shown pages from it.
     */
    var allItems: MutableList<T> = ArrayList()

    /**
     * Rows per page in both paging modes, and the divisor that decides whether a page was full, so
     * a value of 0 makes the remainder throw.
     */
    @get:JvmName("pageSizeValue") @set:JvmName("pageSizeValue")
    var pageSize: Int = 20
    /**
     * Next page to request or slice, counted from 1; the starting value -1 means no page yet, and
     * beginRefresh turns it into 1.
     */
    @set:JvmName("pageIndexValue")
    var pageIndex: Int = -1
        set

    /**
     * Removes the first element equal to data and returns its index, or returns -1 and changes
     * nothing when it is absent.
     */
    fun removeItem(data: T): Int {
        val index = items.indexOf(data)
        if (index != -1) removeItemAt(index)
        return index
    }

    /**
     * Takes a data index; an index past the end returns null, but a negative one is not caught
     * here.
     */
    fun removeItemAt(@IntRange(from = 0) position: Int): T? {
        if (position >= items.size) return null
        val removed = items.removeAt(position)
        // Converts to an adapter position so that a header row above the data is not the row
        // reported as removed.
        notifyItemRemoved(position + headerCount)
        return removed
    }
    /**
     * isLocalPaging is checked first, so it wins when both paging flags are set; count is read
     * only by count paging and isLocalMore only by local paging.
     */
    fun setData(list: Collection<T>? = null, isLocalMore: Boolean? = false, count: Int? = 0) {
        if (isLocalPaging) {
            setLocalPagingData(list, isLocalMore)
            return
        }
        if (isCountPaging) {
            setCountPagingData(list, count)
            return
        }
        // Plain path: the list replaces the items, load-more turns off, and the empty view shows
        // for no items, the no-more view otherwise.
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
        refreshLayout?.finishRefresh()
        refreshLayout?.setEnableLoadMore(false)
        if (items.isEmpty()) {
            updateEmptyState(true, false)
        } else {
            updateEmptyState(false, true)
        }
    }

    /**
     * 更新空状态
     * @param showEmpty 是否显示空布局
     * @param showNoMore 是否显示没有更多数据布局
     */
    fun updateEmptyState(showEmpty: Boolean, showNoMore: Boolean) {
        // Either view may be null, and then its flag is ignored.
        emptyView?.isVisible = showEmpty
        noMoreView?.isVisible = showNoMore == true
    }

    /**
     * 设置空布局和没有更多数据布局
     * @param emptyView 空布局
     * @param noMoreView 没有更多数据布局
     */
    fun setEmptyViewAndNoMoreView(emptyView: View? = null, noMoreView: View? = null) {
        this.emptyView = emptyView
        this.noMoreView = noMoreView
        // Both views start hidden until the next data update decides which one to show.
        updateEmptyState(false, false)
    }


    /**
     * 本地分页
     * @param allList 所有数据集合
     * @param isLocalMore 是否加载更多
     */
    fun setLocalPagingData(allList: Collection<T>?, isLocalMore: Boolean?) {
        //只有分页才使用下拉加载 ,
        refreshLayout?.apply {
            // Ends whichever gesture is running: the refresh while refreshing, the load-more
            // otherwise.
            if (state == RefreshState.Refreshing) {
                finishRefresh()
            } else {
                finishLoadMore()
            }
        }
        // A load-more slices the next page at the pageIndex that the previous appendData left,
        // without touching allItems.
        if (isLocalMore == true) {
            //加载更多 , 把分页数据等返回给前端
            appendData(getPageData())
            return
        } else {
            //第一页
            pageIndex = 1
        }
        // A new list restarts at page 1 and replaces both lists. Example with 45 items and
        // pageSize 20: the first call shows 0–19 and moves to page 2, a load-more shows 20–39 and
        // moves to page 3, and the next shows 40–44; because 5 is not a multiple of 20, load-more
        // turns off and pageIndex returns to 1.
        data.clear()
        allItems.clear()
        if (!allList.isNullOrEmpty()) {
            allItems.addAll(allList)
        }
        //是否为空 , 不为空添加分页数据
        if (!allList.isNullOrEmpty()) {
            appendData(getPageData())
            return
        }
        //数据为空的时候 ,禁用加载更多 提示用户暂无更多数据展示
        refreshLayout?.setEnableLoadMore(false)
        //提示用户 , 没有加载到数据
        refreshLayout?.finishLoadMoreWithNoMoreData()
        //调用一次 , 更新表格内容
        notifyDataSetChanged()
        // Reached only when the new list is null or empty, so the empty view shows rather than the
        // no-more view.
        updateEmptyState(true, false)
    }


    /**
     * 点击监听事件
     */
    fun setItemClickListener(listener: ((view: View, position: Int) -> Unit)?) {
        // The adapter reads this only when it creates a holder, so a listener set after holders
        // exist does not reach them.
        itemClickListener = listener
    }

    /**
     * 获取点击监听事件
     */
    fun getItemClickListener(): ((view: View, position: Int) -> Unit)? {
        return itemClickListener
    }


    /**
     * 淘宝分页 ,一次请求一页 ,累计加载更多
     * @param dataList 本页加载到的数据
     * @param count 合计多少条数据
     */
    private fun setCountPagingData(dataList: Collection<T>?, count: Int?) {
        try {
            // A pageIndex of 1 or below marks a first page, so earlier rows are dropped before
            // this page is appended.
            if (pageIndex <= 1) data.clear()
            refreshLayout?.apply {
                if (state == RefreshState.Refreshing) {
                    finishRefresh()
                } else {
                    finishLoadMore()
                }
            }
            // An empty page ends paging; the no-more view shows if earlier pages left rows, the
            // empty view otherwise.
            if (dataList.isNullOrEmpty()) {
                //停止加载更多
                refreshLayout?.setEnableLoadMore(false)
                //提示用户 , 已经加载到最后一页
                refreshLayout?.finishLoadMoreWithNoMoreData()
                //调用一次 , 更新表格内容
                notifyDataSetChanged()
                //是否有数据
                if (data.isEmpty()) {
                    updateEmptyState(true, false)
                } else {
                    updateEmptyState(false, true)
                }
                return
            }
            items.addAll(dataList)
            // With a positive total, more pages remain while fewer rows are shown than the total:
            // count 45 with 40 rows shown gives true. Without a total, a page of exactly pageSize
            // rows suggests more: 20 of 20 gives true, 13 gives false.
            val isLoadMore: Boolean = if ((count ?: 0) > 0) {
                //如果 count 有设置的话 , 就必须集合的条数小于合计 才显示 , 也就是还有下一页
                items.size < (count ?: 0)
            } else {
                //本页条数是页大小的整数倍 ,显示
                (dataList.size % pageSize) == 0
            }
            if (isLoadMore) {
                // Advances to the page the next beginRefresh returns; after the last page
                // pageIndex goes back to 1 instead.
                pageIndex++
                //允许加载更多
                refreshLayout?.setEnableLoadMore(true)
                //重置没有更多数据
                refreshLayout?.resetNoMoreData()
                updateEmptyState(false, false)
            } else {
                //说明没有下一页 显示没有数据提示
                pageIndex = 1
                //停止加载更多
                refreshLayout?.setEnableLoadMore(false)
                updateEmptyState(false, true)
            }
            //调用一次 , 更新表格内容
            notifyDataSetChanged()
            //是否有数据
            if (data.isEmpty()) {
                updateEmptyState(true, false)
            }
        } catch (e: Exception) {
            // Exceptions here, including the remainder by a pageSize of 0, are printed and
            // swallowed, and the items stay as far as they got.
            e.printStackTrace()
        }
    }

    /**
     * 设置当前页码
     * @param index
     */
    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    /**
     * 设置每页数量
     * @param size
     */
    fun setPageSize(size: Int) {
        pageSize = size
    }

    fun setRefreshLayout(refreshLayout: SmartRefreshLayout?) {
        this.refreshLayout = refreshLayout
    }


    /**
     * The index is clamped: a negative or too-large value appends at the end. The method returns
     * the index actually used.
     */
    fun addFootView(view: View, index: Int = RecyclerView.NO_POSITION): Int {
        var position = index
        if (!::mFooterLayout.isInitialized) {
            mFooterLayout = LinearLayout(view.context)
            mFooterLayout.orientation = LinearLayout.VERTICAL //设置为竖直排列
            mFooterLayout.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT) //设置重新布局参数为　match_parent
        }
        val childCount: Int = mFooterLayout.childCount
        if (position < 0 || position > childCount) {
            position = childCount
        }
        mFooterLayout.addView(view, position) //添加view
        // Only the first child makes the footer row appear, so only then is an insert notified;
        // later views change the content of the existing row.
        if (mFooterLayout.childCount == 1) {
            notifyItemInserted(getFooterPosition())
        }
        return position
    }

    /**
     * Same rules as addFootView, except the header row is inserted at headerPosition.
     */
    fun addHeadView(view: View, index: Int = RecyclerView.NO_POSITION): Int {
        var position = index
        if (!::mHeaderLayout.isInitialized) {
            mHeaderLayout = LinearLayout(view.context)
            mHeaderLayout.orientation = LinearLayout.VERTICAL
            mHeaderLayout.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        val childCount: Int = mHeaderLayout.childCount
        if (position < 0 || position > childCount) {
            position = childCount
        }
        mHeaderLayout.addView(view, position)
        if (mHeaderLayout.childCount == 1) {
            notifyItemInserted(headerPosition)
        }
        return position
    }

    /**
     * Runs once per created holder from onCreateViewHolder. Both listeners read adapterPosition
     * when the event fires, so positions stay correct after inserts and removals, and they
     * subtract headerCount to report data indexes.
     */
    open fun initItemListeners(holder: BaseViewHolder) {
        itemClickListener?.let { listener ->
            holder.itemView.setOnSafeClickListener {
                val position = holder.adapterPosition
                // NO_POSITION means the holder currently has no adapter position, so the click is
                // dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                listener(holder.itemView, position - headerCount)
            }
        }
        // Captured now, so a later change to longClickPredicate does not reach existing holders.
        val predicate = longClickPredicate
        holder.itemView.setOnLongClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION)
                predicate(holder.itemView, position - headerCount)
            else
                false
        }
    }

    /**
     * Returns null for an index past the end instead of throwing.
     */
    fun getItem(@IntRange(from = 0) position: Int): T? = if (position >= items.size) null else items[position]

    /**
     * Example: a header, 5 items and a footer give 7 rows, with the footer at position 6.
     */
    override fun getItemCount() = headerCount + getDataCount() + footerCount

    /**
     * Subclass view types must differ from the two reserved constants, or their rows are treated
     * as the header or the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasHeader && position == headerPosition) {
            return ITEM_VIEW_HEADER
        }
        if (hasFooter && position == getFooterPosition()) {
            return ITEM_VIEW_FOOTER
        }
        // The subclass lookup receives a data index, not an adapter position.
        val dataItemPosition = if (hasHeader) position - 1 else position
        return getDataItemViewType(dataItemPosition)
    }

    /**
     * A page whose size is a multiple of pageSize counts as full and enables load-more; a shorter
     * page is the last one, so pageIndex resets to 1 and the no-more view shows. The emptiness
     * check after the notify overrides both states.
     */
    fun appendData(collection: Collection<T>) {
        //本页数据条数是 pageSize 的整数倍时允许加载更多
        if ((collection.size % pageSize) == 0) {
            pageIndex++
            //开启加载更多
            refreshLayout?.setEnableLoadMore(true)
            updateEmptyState(false, false)
        } else {
            //本页没有被充满 ,所以下一页肯定没有数据 显示没有数据提示
            pageIndex = 1
            //关闭加载更多
            refreshLayout?.setEnableLoadMore(false)
            updateEmptyState(false, true)
        }
        items.addAll(collection)
        notifyDataSetChanged()
        //是否有数据
        if (data.isEmpty()) {
            updateEmptyState(true, false)
        }
    }

    /**
     * 清除数据
     */
    fun clearData() {
        // Leaves pageIndex, allItems and the refresh layout unchanged.
        items.clear()
        notifyDataSetChanged()
    }

    open fun getDataCount(): Int = items.size

    open fun getDataItemViewType(position: Int): Int = super.getItemViewType(position)

    val hasFooter: Boolean
        get() = if (!::mFooterLayout.isInitialized) false else mFooterLayout.childCount > 0

    /**
     * The footer sits right after the data rows: one header and 5 items put it at position 6.
     */
    fun getFooterPosition(): Int = headerCount + items.size

    val headerCount: Int
        get() = if (hasHeader) 1 else 0

    val footerCount: Int
        get() = if (hasFooter) 1 else 0

    val hasHeader: Boolean
        get() = if (!::mHeaderLayout.isInitialized) false else mHeaderLayout.childCount > 0


    /**
     * Call this before each request; it switches on count paging and returns the page to ask for.
     * A running pull-to-refresh, an empty list or an unset index of -1 each reset to page 1;
     * otherwise the current pageIndex is kept.
     */
    fun beginRefresh(): Int {
        isCountPaging = true
        if (refreshLayout?.state == RefreshState.Refreshing) {
            pageIndex = 1
        }
        updateEmptyState(false, false)
        if (data.isEmpty()) {
            pageIndex = 1
        }
        if (pageIndex <= 0) pageIndex = 1
        return pageIndex
    }

    /**
     * 获取pageSize
     */
    fun getPageSize(): Int {
        return pageSize
    }

    /**
     * Both ends are clamped to allItems, so the last page may be short, a page past the end is
     * empty, and a pageIndex of 0 or less gives the first page. Example: pageIndex 3, pageSize 20
     * and 45 items give start 40 and end 45.
     */
    fun getPageData(): Collection<T> {
        // 限制在 allItems 范围内 , 最后一页可能不满 pageSize
        val start = ((pageIndex - 1) * pageSize).coerceIn(0, allItems.size)
        val end = (start + pageSize).coerceIn(start, allItems.size)
        return allItems.subList(start, end)
    }


    /**
     * 绑定数据
     * @param holder
     * @param t 数据
     * @param position 数据的position
     */
    protected abstract fun bindItem(holder: BaseBindViewHolder<B>, t: T?, position: Int)


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Header and footer rows carry their own views and need no binding.
        if (holder.itemViewType == ITEM_VIEW_HEADER || holder.itemViewType == ITEM_VIEW_FOOTER) {
            return
        }
        if (holder is BaseBindViewHolder<*>) {
            // Unchecked cast; holders built by createItemViewHolder carry binding type B. Rows
            // whose item is missing or null stay unbound.
            val viewBinding = holder as BaseBindViewHolder<B>
            val data = getItem(position - headerCount) ?: return
            bindItem(viewBinding, data, position - headerCount)
        }
    }

    /**
     * @param layoutInflater
     * @param parent
     * @param viewType item类型
     */
    protected abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): B


    /**
     * 创建BindingViewHolder
     */
    protected open fun createItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        // Subclasses may return another holder type, but onBindViewHolder binds only
        // BaseBindViewHolder instances.
        val binding = createBinding(layoutInflater, parent, viewType)
        return BaseBindViewHolder<B>(binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder = when (viewType) {
            ITEM_VIEW_HEADER -> {
                // Every header holder reuses the single header layout, and a view can have only
                // one parent, so the layout is detached from any earlier parent before it is
                // wrapped; otherwise adding it would throw.
                val removeParent = mHeaderLayout.parent
                if (removeParent is ViewGroup) {
                    removeParent.removeView(mHeaderLayout)
                }
                BaseViewHolder(mHeaderLayout)
            }

            ITEM_VIEW_FOOTER -> {
                val removeParent = mFooterLayout.parent
                if (removeParent is ViewGroup) {
                    removeParent.removeView(mFooterLayout)
                }
                BaseViewHolder(mFooterLayout)
            }

            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                createItemViewHolder(layoutInflater, parent, viewType).apply {
                    // Listeners are attached here once per holder, not on each bind.
                    initItemListeners(this)
                }
            }
        }
        return viewHolder
    }


    /**
     * Reserved view types for the header and footer rows.
     */
    companion object {
        private const val ITEM_VIEW_HEADER = 0x10000111
        private const val ITEM_VIEW_FOOTER = 0x10000222
    }

}

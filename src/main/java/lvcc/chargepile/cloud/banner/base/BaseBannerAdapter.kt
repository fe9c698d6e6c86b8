/*
 * Keeps its own copy of the banner's pages. When looping is on and there are at least two pages,
 * it reports LOOP_COUNT items so the pager can scroll a long way in either direction. Every pager
 * position is folded back to a page index with a modulo before binding and before a click is
 * dispatched. Subclasses supply the holder and bind one page.
 */
package lvcc.chargepile.cloud.banner.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.cloud.banner.BannerViewPager

/**
 * Adapter of a banner: holds the page list, and when looping maps the pager's (large) positions
 * back onto it. Subclasses create the holder and bind one page.
 */
abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {

    private val mList: MutableList<T> = ArrayList()

    internal var isCanLoop = false

    private var mPageClickListener: BannerViewPager.OnPageClickListener? = null

    fun getData(): List<T> = mList

    /**
     * The list is cleared first, so passing null leaves the adapter empty. This method does not
     * notify the adapter of the change itself.
     */
    fun setData(list: List<T>?) {
        mList.clear()
        if (list != null) mList.addAll(list)
    }

    fun getListSize(): Int = mList.size

    fun setPageClickListener(listener: BannerViewPager.OnPageClickListener?) {
        mPageClickListener = listener
    }

    /** Pager position to page index. */
    fun getRealPosition(position: Int): Int = if (mList.isEmpty()) 0 else position % mList.size

    /**
     * With looping on and 3 pages, this reports 500 items. A single page never loops, so it
     * reports 1.
     */
    override fun getItemCount(): Int =
        if (isCanLoop && mList.size > 1) LOOP_COUNT else mList.size

    // ViewPager2 requires every page to fill it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateHolder(parent, viewType).also {
            it.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // With 3 pages, pager position 250 gives 250 % 3 = 1, so page 1 is bound. An empty list
        // reports 0 items, so binding is never reached in that case.
        val realPosition = getRealPosition(position)
        // The listener field is read when the click happens, so a listener set after binding still
        // takes effect.
        holder.itemView.setOnClickListener { mPageClickListener?.onPageClick(it, realPosition) }
        bindData(holder, mList[realPosition], realPosition, mList.size)
    }

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun bindData(holder: VH, data: T, position: Int, pageSize: Int)

    companion object {
        const val LOOP_COUNT = 500
    }
}

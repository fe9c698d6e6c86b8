package lvcc.chargepile.cloud.banner.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.cloud.banner.BannerViewPager

/**
 * Adapter of a [BannerViewPager]. While looping, the pager sees a very long list and each adapter
 * position maps to a data position by modulo.
 */
abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {

    private val mList = ArrayList<T>()

    private var pageClickListener: BannerViewPager.OnPageClickListener? = null

    /** Set by the pager; looping needs at least two pages. */
    var isCanLoop: Boolean = false

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    protected abstract fun bindData(holder: VH, data: T, position: Int, pageSize: Int)

    /** View type of the page at a data position. */
    open fun getViewType(position: Int): Int = 0

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return onCreateHolder(parent, viewType)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        val realPosition = getRealPosition(position)
        holder.itemView.setOnClickListener {
            pageClickListener?.onPageClick(it, realPosition)
        }
        bindData(holder, mList[realPosition], realPosition, mList.size)
    }

    final override fun getItemViewType(position: Int): Int {
        return getViewType(getRealPosition(position))
    }

    override fun getItemCount(): Int {
        return if (isCanLoop && mList.size > 1) MAX_VALUE else mList.size
    }

    fun getData(): List<T> = mList

    fun setData(list: List<T>?) {
        mList.clear()
        if (list != null) mList.addAll(list)
    }

    fun getListSize(): Int = mList.size

    fun getRealPosition(position: Int): Int {
        val size = mList.size
        return if (size == 0) 0 else (position + size) % size
    }

    fun setPageClickListener(listener: BannerViewPager.OnPageClickListener?) {
        pageClickListener = listener
    }

    companion object {
        const val MAX_VALUE = 500
    }
}

package lvcc.chargepile.cloud.banner.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Page holder of a [lvcc.chargepile.cloud.banner.BannerViewPager]; T is the page's data type.
 */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)

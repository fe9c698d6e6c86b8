package lvcc.chargepile.cloud.banner.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one banner page; T is the type of the page's data.
 */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)

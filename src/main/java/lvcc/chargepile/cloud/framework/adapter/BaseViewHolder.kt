/*
 * Holds a row's root view; header and footer rows use this class without a subclass.
 */
package lvcc.chargepile.cloud.framework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)

/*
 * A view holder that keeps a view binding and hands its root view to BaseViewHolder.
 */
package lvcc.chargepile.cloud.framework.adapter

import androidx.viewbinding.ViewBinding

open class BaseBindViewHolder<B : ViewBinding>(val binding: B) : BaseViewHolder(binding.getRoot())

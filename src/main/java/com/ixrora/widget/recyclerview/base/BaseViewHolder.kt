/*
 * Base row holder that takes an inflated row view, reports clicks to onItemClickListener with the
 * adapter position, and consumes long clicks without acting on them. Subclasses fill in the row in
 * bind.
 */
package com.ixrora.widget.recyclerview.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.util.extensions.ViewUtil
import kotlinx.android.extensions.LayoutContainer

@Deprecated("Use added variants")
@Suppress("DEPRECATION")
abstract class BaseViewHolder<in T>(override val containerView: View)
    : RecyclerView.ViewHolder(containerView), View.OnClickListener, View.OnLongClickListener, LayoutContainer {

    constructor(parentView: ViewGroup, @LayoutRes itemLayoutResId: Int): this(ViewUtil.inflateLayout(itemLayoutResId, parentView))

    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    override fun onClick(itemView: View) {
        onItemClickListener?.onItemClick(adapterPosition)
    }

    /**
     * Returning true consumes the long press, so the platform does not also fire a click on
     * release.
     */
    final override fun onLongClick(itemView: View): Boolean {
        return true
    }

    abstract fun bind(item: T)
}

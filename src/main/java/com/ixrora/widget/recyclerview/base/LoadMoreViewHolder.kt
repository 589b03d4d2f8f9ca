/*
 * Footer holder that shows the load-more layout; it takes no data, so bind does nothing.
 */
package com.ixrora.widget.recyclerview.base

import android.view.ViewGroup
import com.ixrora.app.R

@Deprecated("Use added variants")
@Suppress("DEPRECATION")
class LoadMoreViewHolder(parent: ViewGroup)
    : BaseViewHolder<Void?>(parent, R.layout.recycler_item_load_more) {
    override fun bind(item: Void?) {

    }
}

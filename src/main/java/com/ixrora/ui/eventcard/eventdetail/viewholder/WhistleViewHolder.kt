/*
 * Shows a fixed whistle row in the timeline; bind takes Unit, so there is no data to bind.
 */
package com.ixrora.ui.eventcard.eventdetail.viewholder

import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class WhistleViewHolder(parent: ViewGroup) : BaseViewHolder<Unit>(parent, R.layout.recycler_item_timeline_whistle) {

  override fun bind(item: Unit) {}
}

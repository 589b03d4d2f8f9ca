/*
 * Binds a timeline period row that shows only the item's quarterName as the period label. The home
 * and away score views and the separator line are hidden for every item, so no scores ever appear
 * in this row.
 */
package com.ixrora.ui.eventcard.eventdetail.viewholder

import android.view.View
import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

import kotlinx.android.synthetic.main.recycler_item_timeline_period.view.*

class PeriodViewHolder(parent: ViewGroup) :
  BaseViewHolder<DetailItem>(parent, R.layout.recycler_item_timeline_period) {

  override fun bind(item: DetailItem) = with(itemView) {
    textViewMatchPeriod.text = item.quarterName
    textViewHomeScore.visibility = View.GONE
    textViewAwayScore.visibility = View.GONE
    textViewLine.visibility = View.GONE
  }
}

/*
 * Binds a timeline quarter row by copying the item's quarterName, homeTeamScore and awayTeamScore
 * straight into the three text views. The values are shown exactly as the item holds them, with no
 * formatting or checks.
 */
package com.ixrora.ui.eventcard.eventdetail.viewholder

import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

import kotlinx.android.synthetic.main.recycler_item_timeline_quarter.view.*

class QuarterViewHolder(parent: ViewGroup) :
  BaseViewHolder<DetailItem>(parent, R.layout.recycler_item_timeline_quarter) {

  override fun bind(item: DetailItem) = with(itemView) {
    textViewQuarter.text = item.quarterName
    textViewHomeTeamScore.text = item.homeTeamScore
    textViewAwayTeamScore.text = item.awayTeamScore
  }
}

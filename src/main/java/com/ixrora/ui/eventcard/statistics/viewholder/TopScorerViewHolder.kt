/*
 * Binds one scorer row, taking the name and goals text straight from the item.
 */
package com.ixrora.ui.eventcard.statistics.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.statistics.model.TopScorerItem
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TopScorerViewHolder(itemView: View) : BaseViewHolder<TopScorerItem>(itemView) {

    override fun bind(data: TopScorerItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewTopScorerName).text = data.name
        itemView.findViewById<AppCompatTextView>(R.id.textViewGoals).text = data.goals
        // Divider visibility and background are both set on every bind, so a recycled row never
        // keeps the previous item's divider or background.
        ViewUtil.setVisibleOrGone(itemView.findViewById<View>(R.id.viewDivider), data.dividerVisible)
        itemView.setBackgroundResource(data.backgroundResId)
    }
}

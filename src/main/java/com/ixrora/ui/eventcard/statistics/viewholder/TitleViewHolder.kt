package com.ixrora.ui.eventcard.statistics.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.statistics.model.TopScorerItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

/**
 * Shows only the title of a TopScorerItem; unlike the empty-state holder, it receives its view
 * already inflated.
 */
class TitleViewHolder(itemView: View) : BaseViewHolder<TopScorerItem>(itemView) {

    override fun bind(data: TopScorerItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewTitle).text = data.title
    }
}

/*
 * Shows a header row in the live score list by writing the model's title into the header text
 * view, which is looked up again on every bind.
 */
package com.ixrora.ui.livescore.base.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.livescore.base.model.HeaderItemModel
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class HeaderItemViewHolder(parent: ViewGroup) : BaseViewHolder<HeaderItemModel>(parent, R.layout.recycler_item_live_score_header) {

    override fun bind(item: HeaderItemModel) {
        with(item) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewHeader).text = title
        }
    }
}

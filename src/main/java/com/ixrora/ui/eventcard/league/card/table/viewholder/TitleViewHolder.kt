/*
 * Shows a section title string in the one text view of this row, finding that view on the first
 * bind and reusing it from viewCache after that.
 */
package com.ixrora.ui.eventcard.league.card.table.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.LinkedHashMap

class TitleViewHolder(view: View) : BaseViewHolder<String>(view) {

    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun bind(item: String) {
        // The view is stored only when found; if it is absent, the cast below throws.
        var view = viewCache[R.id.textViewTitle]
        if (view == null) {
            view = itemView.findViewById<View>(R.id.textViewTitle)
            if (view != null) {
                viewCache[R.id.textViewTitle] = view
            }
        }
        (view as AppCompatTextView).text = item
    }
}

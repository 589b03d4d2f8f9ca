/*
 * Puts a SelvoVexResultTitle item's title into the header text view of the last-race header
 * layout.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_last_race_header.*

class SelvoVexResultTitleHolder(
    parent: ViewGroup
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_last_race_header) {

    override fun bind(item: Any) {
        val viewItem = item as SelvoVexResultItem.SelvoVexResultTitle
        // The title is shown as it is, with no fallback.
        appCompatTextViewTitle.text = viewItem.title
    }
}

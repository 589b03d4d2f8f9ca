/*
 * Binds one hippodrome entry in a grouped list. The first and last flags choose rounded top,
 * bottom or both corners, so adjacent rows read as one card. A divider is shown under every row
 * except the last. Tapping a row passes the hippodrome's key to the click listener.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultClickListener
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.extensions.isVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder

internal class SelvoVexResultHippodromeHolder(parent: ViewGroup, val analyticsManager: AnalyticsManager, val clickListener: SelvoVexResultClickListener?)
    : BaseViewHolder<SelvoVexResultItem.SelvoVexResultHippodromeItem>(parent, R.layout.recycler_item_horse_result_hippodromes) {

    override fun bind(item: SelvoVexResultItem.SelvoVexResultHippodromeItem) {
        // The combined case is checked first: a single-entry list, with both flags true, gets all
        // four corners rounded. A first-only row gets the top rounded, a last-only row the bottom,
        // and a middle row the flat colour.
        itemView.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                .setBackgroundResource(when {
                    item.isFirstItem && item.isLastItem -> R.drawable.box_pale_grey_radius6
                    item.isFirstItem -> R.drawable.box_pale_grey_top_radius6
                    item.isLastItem -> R.drawable.box_pale_grey_bottom_radius6
                    else -> R.color.theme_pale_grey
                })

        itemView.findViewById<View>(R.id.divider).isVisibleOrGone = !item.isLastItem
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHippodromeName).text = item.hippodrome.name

        // The listener is set again on each bind, so it always sends the key of the item currently
        // bound. With a null listener the tap does nothing.
        itemView.setOnClickListener {
            clickListener?.onDetailClick(item.hippodrome.key)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

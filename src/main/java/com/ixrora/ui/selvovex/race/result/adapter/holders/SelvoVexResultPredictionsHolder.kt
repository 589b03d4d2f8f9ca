/*
 * Binds the predictions row, which only wires its button to the listener's onLastResultClick.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultClickListener
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_race_result_predictions.*

class SelvoVexResultPredictionsHolder(
    parent: ViewGroup,
    val clickListener: SelvoVexResultClickListener?
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_race_result_predictions) {

    override fun bind(item: Any) {
        // Only the type is checked; none of the item's data is used.
        item as SelvoVexResultItem.SelvoVexResultPredictions
        appCompatButtonAGF.setOnClickListener {
            // If the listener is null, the tap does nothing.
            clickListener?.onLastResultClick()
        }
    }

    companion object {
        const val CLICK_PREDICTIONS = 0
    }
}

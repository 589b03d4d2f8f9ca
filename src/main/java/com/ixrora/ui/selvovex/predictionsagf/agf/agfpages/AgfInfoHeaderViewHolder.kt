/*
 * Holds the static AGF table header; the layout needs no data, so bind only casts the item.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class AgfInfoHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_header_agf) {

    override fun bind(item: Any?) {
        // The cast throws if another item type is routed here.
        val infoHeader = (item as PredictionInfoItem.AgfInfoHeader)
    }

}

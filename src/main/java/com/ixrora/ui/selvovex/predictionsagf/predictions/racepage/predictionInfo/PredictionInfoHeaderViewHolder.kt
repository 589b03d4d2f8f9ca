/*
 * Binds the static header layout; bind only casts, so any item other than PredicitonInfoHeader
 * throws ClassCastException.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class PredictionInfoHeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_header_predictions) {

    override fun bind(item: Any) {
        item as PredictionInfoItem.PredicitonInfoHeader
    }
}

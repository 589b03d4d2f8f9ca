/*
 * Holds the jockey table's header row, which the base holder inflates from
 * recycler_item_jokey_header_predictions for PredicitonJokeyInfoHeader items.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class PredictionJokeyInfoHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<PredictionInfoItem.PredicitonJokeyInfoHeader>(parent, R.layout.recycler_item_jokey_header_predictions){
    override fun bind(item: PredictionInfoItem.PredicitonJokeyInfoHeader) {
        // The header layout is static, nothing to bind
    }
}

/*
 * Binds a PredictionInfo item by letting the base holder inflate recycler_item_horse_agf_info and
 * writing the item's infoText into its text view.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class PredictionInfoViewHolder(parent: ViewGroup) : BaseViewHolder<PredictionInfoItem.PredictionInfo>(parent, R.layout.recycler_item_horse_agf_info){

    override fun bind(item: PredictionInfoItem.PredictionInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewInfo).text = item.infoText
    }
}

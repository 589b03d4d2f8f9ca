/*
 * Fills one winner row of the jockey table from the item's WinnerData: number and winner in the
 * first column, then name, jockey and agf. It also sets a stable-mate background colour and
 * styling that depends on whether the row is last. Columns are written only when their field is
 * non-null, except agf, which falls back to a dash.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.WinnerData
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class PredictionJokeyDescriptionViewHolder(parent: ViewGroup) : BaseViewHolder<PredictionInfoItem.PredictionJokeyInfoDetail>(parent, R.layout.recycler_item_jokey_description_predictions){
    override fun bind(item: PredictionInfoItem.PredictionJokeyInfoDetail) {
        val data :WinnerData = item.winnerData
        data.let {
            data.horseNo?.let {
                // The string resource is formatted with horseNo and winner and parsed as HTML, so
                // markup in it is rendered.
                itemView.findViewById<TextView>(R.id.first).text = Html.fromHtml(itemView.context.getString(R.string.horse_racing_predictions_row,data.horseNo, data.winner))
            }

            // Groups 1 to 6 each map to their own colour, and any other number, such as 7 or 0,
            // gives transparent.
            data.stableMateGroup?.let {
                itemView.findViewById<TextView>(R.id.first).setBackgroundColor(
                        when (data.stableMateGroup) {
                            1 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate1)
                            2 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate2)
                            3 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate3)
                            4 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate4)
                            5 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate5)
                            6 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate6)
                            else -> ContextCompat.getColor(itemView.context, R.color.transparent)
                        }

                )
            }

            data.horseName?.let {
                itemView.findViewById<TextView>(R.id.second).text = data.horseName
            }
            data.jokey?.let {
                itemView.findViewById<TextView>(R.id.third).text = data.jokey
            }

            // Both an agf that Utility.isNotEmpty rejects and a null agf show "-".
            if (Utility.isNotEmpty(data.agf)) {

                itemView.findViewById<TextView>(R.id.fourth).text =
                        data.agf ?: "-"
            } else {
                itemView.findViewById<TextView>(R.id.fourth).text = "-"
            }

            // The divider shows under every row except the last.
            ViewUtil.setVisibleOrGone(itemView.findViewById(R.id.dividerBottomResult),
                    !item.isLastItem)

            val constrainLayoutContainer =
                itemView.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer);
            // The last row takes the drawable for the table's bottom edge, and other rows take the
            // plain row drawable.
            if (item.isLastItem) {
                ViewUtil.setBackgroundDrawableRes(constrainLayoutContainer,
                        R.drawable.box_horse_race_bottom_light_radius10);
            } else {
                ViewUtil.setBackgroundDrawableRes(constrainLayoutContainer,
                        R.drawable.box_horse_race_row_light_radius10);
            }


        }

    }
}

/*
 * Binds one row of prediction details into four text columns, taken from winnerData, pairData,
 * orderPair and doubleOrder, each formatted from horse number and winner through an HTML string
 * resource. winnerData also drives a not-running label and a stable-mate colour and icon.
 * isLastItem picks the divider and the row background. Every branch sets both outcomes, so a
 * recycled holder keeps nothing from its previous item.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import android.text.Html
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_description_predictions.view.*

class PredictionInfoDescriptionViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_description_predictions) {

    override fun bind(item: Any) {
        // A non-PredictionInfoDetail item throws ClassCastException; after the cast, the item is
        // smart-cast for the rest of bind.
        item as PredictionInfoItem.PredictionInfoDetail
        item.winnerData.also {
            with(itemView) {
                // Here and in the three columns below, a null horse number shows "-" instead of
                // the formatted row.
                if(it.horseNo != null) {
                    first.text = Html.fromHtml(context.getString(R.string.horse_racing_predictions_row, it.horseNo, it.winner))
                } else {
                    first.text = "-"
                }

                // Comparing to false means a null isRunning, like true, hides the label.
                appCompatTextViewIsNotRunning.setVisibleOrGone(it.isRunning ==false)

                // Only the first column takes the mate colour: group 3 gives the mate3 colour and
                // shows the icon, group 0 gives transparent and hides it, and group 7 gives
                // transparent but still shows the icon.
                it.stableMateGroup?.let { mateId ->
                    first.setBackgroundColor(getMateColor(mateId))
                    appCompatImageViewMate.setVisibleOrGone(mateId!=0)
                } ?: run {
                    // With no group, getMateColor(0) falls to the transparent branch.
                    first.setBackgroundColor(getMateColor(0))
                    appCompatImageViewMate.setVisibleOrGone(false)
                }
            }
        }

        item.pairData.also {
            with(itemView) {
                if(it.horseNo != null) {
                    second.text = Html.fromHtml(context.getString(R.string.horse_racing_predictions_row, it.horseNo, it.winner))
                } else {
                    second.text = "-"
                }
            }
        }

        item.orderPair.also {
            with(itemView) {
                if(it.horseNo != null) {
                    third.text =
                        Html.fromHtml(context.getString(R.string.horse_racing_predictions_row, it.horseNo, it.winner))
                } else {
                    third.text = "-"
                }
            }
        }

        item.doubleOrder.also {
            with(itemView) {
                if(it.horseNo != null) {
                    fourth.text = Html.fromHtml(context.getString(R.string.horse_racing_predictions_row, it.horseNo, it.winner))
                } else {
                    fourth.text = "-"
                }
            }
        }

        with(itemView) {
            // The last row hides its bottom divider and uses the bottom-rounded box; other rows
            // use the plain row box.
            val isLast = item.isLastItem
            dividerBottomResult.setVisibleOrGone(isLast.not())
            if (isLast) {
                constrainLayoutContainer.setBackgroundDrawableRes(R.drawable.box_horse_race_bottom_light_radius10)
            } else {
                constrainLayoutContainer.setBackgroundDrawableRes(R.drawable.box_horse_race_row_light_radius10)
            }
        }
    }

    // Maps groups 1 to 6 to their mate colours; any other id, zero or negative included, resolves
    // to transparent.
    fun getMateColor(id: Int): Int {
        return when (id) {
            1 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate1)
            2 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate2)
            3 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate3)
            4 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate4)
            5 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate5)
            6 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate6)
            else -> ContextCompat.getColor(itemView.context, R.color.transparent)
        }
    }
}

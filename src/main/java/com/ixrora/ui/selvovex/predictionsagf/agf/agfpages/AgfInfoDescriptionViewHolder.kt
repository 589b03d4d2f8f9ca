/*
 * Binds one AGF horse row: order number, "(number) name", AGF value and jockey go into four text
 * views, the order cell is coloured by stablemate group, and a horse that is not running is badged
 * and dimmed. Whether the item is last in the list decides the bottom divider and the rounded
 * background.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.LinkedHashMap

class AgfInfoDescriptionViewHolder(parent: ViewGroup) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_description_agf) {

    /**
     * Memoises findViewById results per id for this holder; only non-null views are stored.
     */
    val viewCache = LinkedHashMap<Int, View>()

    override fun bind(item: Any?) {
        val infoDescription = (item as PredictionInfoItem.AgfInfoDescription)
        (getCachedView(R.id.first) as TextView).text = infoDescription.index.toString()
        (getCachedView(R.id.second) as TextView).text =
            "(" + infoDescription.agfHorse.horseNo + ") " + infoDescription.agfHorse.horseName
        (getCachedView(R.id.third) as TextView).text = infoDescription.agfHorse.agf
        (getCachedView(R.id.fourth) as TextView).text = infoDescription.agfHorse.jokeyName

        (getCachedView(R.id.appCompatTextViewIsNotRunning) as AppCompatTextView).setVisibleOrGone(!infoDescription.agfHorse.isRunning)
        // Alpha is set in both branches because a recycled holder may still carry the 0.5 from a
        // previous non-running horse.
        if (!infoDescription.agfHorse.isRunning) {
            (getCachedView(R.id.constraintLayoutItemContainer) as ConstraintLayout).alpha = 0.5f
        } else {
            (getCachedView(R.id.constraintLayoutItemContainer) as ConstraintLayout).alpha = 1f
        }

        val group = infoDescription.agfHorse.stableMateGroup
        val circleView = (getCachedView(R.id.first) as TextView)
        // Same group colouring as the multiple-horse row: 1 to 6 get their own colours, anything
        // else is transparent.
        val bgColor = when (group) {
            1 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate1)
            2 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate2)
            3 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate3)
            4 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate4)
            5 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate5)
            6 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate6)
            else -> ContextCompat.getColor(itemView.context, R.color.transparent)
        }
        // The colour goes onto the order text view, the same cached view that received the index
        // above.
        circleView.setBackgroundColor(bgColor)

        (getCachedView(R.id.dividerBottomResult)).setVisibleOrGone(!infoDescription.isLastItem)
        // The last item gets a rounded bottom, and its divider is hidden since nothing follows it.
        if (infoDescription.isLastItem) {
            (getCachedView(R.id.constrainLayoutContainer) as ConstraintLayout).setBackgroundDrawableRes(
                R.drawable.box_horse_race_bottom_light_radius10
            )
        } else {
            (getCachedView(R.id.constrainLayoutContainer) as ConstraintLayout).setBackgroundDrawableRes(
                R.drawable.box_horse_race_row_light_radius10
            )
        }
    }

    /**
     * Caches each found view by id; a missing id returns null without caching, and the callers'
     * casts to non-null types then throw.
     */
    fun getCachedView(resId: Int): View? {
        var view: View? = viewCache[resId]
        if (view == null) {
            view = itemView.findViewById(resId)
            view ?: return null
            viewCache[resId] = view
        }
        return view
    }

}

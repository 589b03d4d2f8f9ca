/*
 * Binds a row for a group of stablemate horses: the order cell, its colour and the combined AGF
 * come from the first horse, and each horse in the group gets its own inflated sub-row. The
 * sub-row container is cleared on every bind so rows from an earlier item on this recycled holder
 * never pile up. Layout varies with single horse versus group and with whether the item is last in
 * the list.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoItem
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.LinkedHashMap

class AgfInfoDescriptionMultipleViewHolder(parent: ViewGroup) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_description_agf_multiple) {

    /**
     * Maps view ids to views already found in this holder's item view; the item view is fixed for
     * the holder, so cached references stay valid across binds.
     */
    val viewCache = LinkedHashMap<Int, View>()

    override fun bind(item: Any?) {
        val infoDescription = (item as PredictionInfoItem.AgfInfoMultiDescription)
        val agfHorses = infoDescription.agfHorses
        // agfHorses must be non-empty, as index 0 throws otherwise; the first horse stands for the
        // whole group.
        val group = agfHorses[0].stableMateGroup

        val appCompatTextViewOrder = getCachedView(R.id.appCompatTextViewOrder) as AppCompatTextView
        // Groups 1 to 6 map to their own colours; any other value, including 0, gives a
        // transparent background.
        val bgColor = when (group) {
            1 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate1)
            2 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate2)
            3 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate3)
            4 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate4)
            5 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate5)
            6 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate6)
            else -> ContextCompat.getColor(itemView.context, R.color.transparent)
        }
        appCompatTextViewOrder.setBackgroundColor(bgColor)
        
        // Same view as the one coloured above, returned from the cache, so it carries both the
        // colour and the order number.
        val appCompatTextViewOrderText = getCachedView(R.id.appCompatTextViewOrder) as AppCompatTextView
        appCompatTextViewOrderText.text = infoDescription.index.toString()

        val textViewTotalAgf = getCachedView(R.id.textViewTotalAgf) as AppCompatTextView
        textViewTotalAgf.text = agfHorses[0].stableMateAmount

        val linearLayoutCompatItemContainer =
            itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatItemContainer)

        linearLayoutCompatItemContainer.removeAllViews()
        
        // A list of zero or one horse counts as single; it centres the AGF text and hides the
        // group total, info logo and vertical divider.
        val isSingleHorse = agfHorses.size <= 1
        // Inflating with the container as parent but attachToRoot false gives the sub-row the
        // container's layout params; it is attached explicitly by addView at the end of the loop.
        agfHorses.forEachIndexed { index, item ->
            val subView = LayoutInflater.from(itemView.context).inflate(
                R.layout.recycler_item_description_agf_multiple_item,
                linearLayoutCompatItemContainer,
                false
            )
            subView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseName).text =
                "(" + item.horseNo + ") " + item.horseName
            subView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseAgf).text = item.agf
            if (isSingleHorse) {
                subView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseAgf).gravity = Gravity.CENTER
            } else {
                subView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseAgf).gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            subView.findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyName).text = item.jokeyName
            
            // Separators appear between sub-rows only: with three horses, indexes 0 and 1 show
            // them and index 2, where size equals index + 1, hides them.
            subView.findViewById<View>(R.id.viewSeperatorHorseName).setVisibleOrGone(agfHorses.size != (index + 1))
            subView.findViewById<View>(R.id.viewSeperatorJokeyName).setVisibleOrGone(agfHorses.size != (index + 1))

            subView.findViewById<View>(R.id.appCompatTextViewIsNotRunning).setVisibleOrGone(!item.isRunning)

            // Every sub-row takes the rounded-bottom background when the whole item is last in the
            // list, not only the final sub-row.
            if (infoDescription.isLastItem) {
                subView.findViewById<View>(R.id.constrainLayoutRowContainer).setBackgroundDrawableRes(
                    R.drawable.box_horse_race_bottom_light_radius10
                )
            } else {
                subView.findViewById<View>(R.id.constrainLayoutRowContainer).setBackgroundDrawableRes(
                    R.drawable.box_horse_race_row_light_radius10
                )
            }

            linearLayoutCompatItemContainer.addView(subView)
        }

        (getCachedView(R.id.textViewTotalAgf) as AppCompatTextView).setVisibleOrGone(!isSingleHorse)
        (getCachedView(R.id.appCompatImageViewInfoLogo) as AppCompatImageView).setVisibleOrGone(
            !isSingleHorse
        )
        (getCachedView(R.id.viewVerticalDivider)).setVisibleOrGone(!isSingleHorse)
        (getCachedView(R.id.dividerBottomResult)).setVisibleOrGone(!infoDescription.isLastItem)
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
     * Returns the view with the given id, caching it on first lookup; a missing id is not cached,
     * so it returns null and is searched again on each call.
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

/*
 * Renders header and race rows in a RecyclerView, picking the holder from each item's viewType.
 * Race rows take their texts from the wrapped detail and build a distance line with the runway
 * label beneath it. Their background drawable is chosen by the last-row flag and tinted with the
 * row's colour, and every text turns green or dark by the six-pick flag. A tap hands the whole
 * Race item to the callback passed in.
 */
package com.ixrora.ui.selvovex.upcoming.page

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.ui.selvovex.upcoming.page.SelvoVexUpcomingItem.Header
import com.ixrora.ui.selvovex.upcoming.page.SelvoVexUpcomingItem.Race
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

import kotlinx.android.synthetic.main.recycler_item_horse_race_upcoming.view.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_upcoming_header.view.*

class UpcomingSelvoVexAdapter(val callback: SelvoVexOncomingItemCallback) : BaseRecyclerViewAdapter<SelvoVexUpcomingItem>() {

    // The view type is read from the item itself, so header and race rows can share one list.
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any view type other than HEADER falls back to a race holder.
        return if (viewType == HEADER) {
            HeaderViewHolder(parent)
        } else RaceViewHolder(parent)
    }

    private inner class HeaderViewHolder(parent: ViewGroup)
        : BaseViewHolder<Header>(parent, R.layout.recycler_item_horse_race_upcoming_header) {

        override fun bind(item: Header) {
            itemView.textViewUpcomingRaceHour.text = Utility.orEmpty(item.hour)
            itemView.textViewUpcomingRaceHippodrome.text = Utility.orEmpty(item.hippodrome)
            itemView.textViewUpcomingRaceNo.text = Utility.orEmpty(item.raceNo)
            itemView.textViewUpcomingRaceRunWayType.text = Utility.orEmpty(item.runwayType)
            itemView.textViewUpcomingRacePrizes.text = Utility.orEmpty(item.prizes)
        }
    }

    private inner class RaceViewHolder(parent: ViewGroup)
        : BaseViewHolder<Race>(parent, R.layout.recycler_item_horse_race_upcoming) {
        override fun bind(item: Race) {
            // The underline flag is OR-ed into the current paint flags, so binding a recycled
            // holder again keeps it set without clearing other flags.
            item.let { race->
                itemView.textViewHippodrome.paintFlags = itemView.textViewHippodrome.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                with(race.race) {
                    itemView.textViewHour.text = time
                    // The six-pick label is hidden when the description is null or empty, the same
                    // test hasGanyan uses.
                    ViewUtil.setVisibleOrGone(itemView.textViewHippodromeGanyan, race.hasGanyan())
                    itemView.textViewHippodromeGanyan.text = Utility.orEmpty(sixPickDescription)
                    itemView.textViewHippodrome.text = hippodrome
                    // Race number 3 renders as "3." with "Koşu" on the next line.
                    itemView.textViewRaceNo.text = "${raceNo}.\nKoşu"

                    // Runway types other than the four listed give null, which later becomes an
                    // empty second line.
                    val runwayStringResId = when(runwayType) {
                        RunwayType.GRASS -> {
                            R.string.horse_racing_runway_grass
                        }
                        RunwayType.SAND -> {
                            R.string.horse_racing_runway_sand
                        }
                        RunwayType.TAPETA -> {
                            R.string.horse_racing_runway_tapeta
                        }
                        RunwayType.SYNTHETIC -> {
                            R.string.horse_racing_runway_syntetic
                        }
                        else -> null

                    }
                    val runwayString = runwayStringResId?.let {
                        itemView.context.getText(it)
                    } ?: ""

                    // Distance 1400 on sand shows "1400" above the sand label; an unmapped runway
                    // leaves "1400" over an empty line.
                    itemView.textViewRunWayType.text = "${distance}\n${runwayString}"

                    itemView.textViewPrize.text = "${prize} ${currency}"
                }


                // The last row gets the drawable with rounded bottom corners so the list closes
                // the box; every other row gets the plain row drawable.
                val background = if (race.isLastItem) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.box_horse_race_bottom_light_radius10)
                } else ContextCompat.getDrawable(itemView.context, R.drawable.box_horse_race_row_light_radius10)

                // getDrawable can return null, and then only the colour resource is set, without
                // the drawable's shape.
                if (background != null) {
                    DrawableCompat.setTint(background, ContextCompat.getColor(itemView.context, race.backgroundColor))
                    itemView.background = background
                } else {
                    itemView.setBackgroundResource(race.backgroundColor)
                }
                // The divider shows under every row except the last, where the box edge ends the
                // list.
                ViewUtil.setVisibleOrGone(itemView.bottomDivider, !race.isLastItem)
                // The listener is set again on each bind, so a recycled view always reports the
                // item it currently shows.
                itemView.setOnClickListener {
                    callback.onRaceClicked(race)
                }

                // Six-pick rows use green text to match their green background; other rows use the
                // dark text colour.
                val textColor = if (race.hasGanyan()) R.color.theme_main_green else R.color.theme_black_two
                val textViews = arrayOf<TextView>(itemView.textViewHour, itemView.textViewHippodrome, itemView.textViewHippodromeGanyan,
                    itemView.textViewRaceNo, itemView.textViewRunWayType, itemView.textViewPrize)

                textViews.forEach {
                    ViewUtil.setTextColorRes(it, textColor)
                }
            }
        }

    }

    internal companion object {
        /**
         * View type ids that SelvoVexUpcomingItem subclasses pass to their base constructor.
         */
        const val HEADER = 0
        const val TYPE_RACE = 1

    }

    // Implemented by the host to receive the Race row that was tapped.
    interface SelvoVexOncomingItemCallback {
        fun onRaceClicked(race: Race)
    }
}

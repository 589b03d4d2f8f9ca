/*
 * Turns SelvoVexBetItem rows into race views or horse views, choosing the holder from the row
 * type's ordinal. A remove tap only calls the Callback and does not change any items here.
 */
package com.ixrora.ui.selvovex.betslip

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.selvovex.RowType
import com.ixrora.ui.selvovex.SelvoVexBetItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_race_betslip_horse.view.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_betslip_race.view.*

/** The rows of the horse racing betslip: each race, then the horses picked in it. */
class BetSelvoVexAdapter(private val callback: Callback) : BaseRecyclerViewAdapter<SelvoVexBetItem>() {

    interface Callback {
        /**
         * Receives the horse row whose remove icon was tapped.
         */
        fun removeHorseBet(horse: SelvoVexBetItem.Horse)
    }

    override fun getItemViewType(position: Int) = items[position].rowType.ordinal

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        if (viewType == RowType.RACE.ordinal) RaceViewHolder(parent) else HorseViewHolder(parent)

    inner class RaceViewHolder(parent: ViewGroup) :
        BaseViewHolder<SelvoVexBetItem.Race>(parent, R.layout.recycler_item_horse_race_betslip_race) {

        override fun bind(item: SelvoVexBetItem.Race) {
            itemView.textViewRaceName.text = item.race.raceName
            // Missing parts are dropped. A date and a start time show both, joined by a space;
            // only a start time shows just that time; neither gives empty text.
            itemView.textViewRaceTime.text = listOfNotNull(item.race.raceDate, item.race.startTime).joinToString(" ")
        }
    }

    inner class HorseViewHolder(parent: ViewGroup) :
        BaseViewHolder<SelvoVexBetItem.Horse>(parent, R.layout.recycler_item_horse_race_betslip_horse) {

        override fun bind(item: SelvoVexBetItem.Horse) {
            itemView.textViewHorseNo.text = item.horse.horseNo.toString()
            itemView.textViewHorseName.text = item.horse.name
            // The not-running label shows only for a horse that is not running and is hidden
            // otherwise, so reused rows reset.
            itemView.textViewIsNotRunning.setVisibleOrGone(!item.horse.isRunning)
            // The listener is set at every bind, so a tap reports the item the row currently
            // shows.
            itemView.imageViewRemove.setOnClickListener { callback.removeHorseBet(item) }
        }
    }
}

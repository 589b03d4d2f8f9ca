/*
 * Defines the hippodrome screen's view callbacks and its presenter. The presenter loads race
 * detail by id, builds selection items for hippodromes, legs, horses and odds, and records
 * selections per leg and horse. The view shows loading state, titles, races, leg odds, hippodrome
 * info and messages.
 */
package com.ixrora.ui.selvovex.race.hippodrome

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.selvovex.model.BetType
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.domain.usecase.selvovex.model.RaceDetailResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class HippodromeContract {
    interface View : BaseView {
        fun setLoading(loading: Boolean)

        fun showTitle(title: String)

        fun showRaces(raceDetailResponse: RaceDetailResponse)

        fun showLegOdds(legIndex: Int, horseIndex: Int, items: List<BetType>)

        fun showNotification(eventDetail: String)

        fun showHippodromeInfo(legIndex: Int, items: List<Hippodrome>)

        fun showMessage(message: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadRaceDetail(raceId: Long)

        fun getHippodromeItems(): ArrayList<Item>

        /**
         * Accepts null; the upcoming-race callback passes null right after it resets the programme
         * state.
         */
        fun setSelectedLegId(raceId: Long?)

        fun getLegItems(): ArrayList<Item>

        fun getHorseItems(position: Int): ArrayList<Item>
        fun getHorseCount(position: Int): Int

        /**
         * The element type is left open, so callers must know what kind of items come back.
         */
        fun getOddsItems(
                selectedHorseIndex: Int,
                leg: Leg
        ): ArrayList<*>

        fun updateSelection(legIndex: Int, horseId: Long, selection: String)
    }
}

package com.ixrora.ui.selvovex.race.hippodrome

import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.domain.usecase.selvovex.model.RaceDetailResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class HippodromeContract {
    interface View : BaseView {
        fun setLoading(loading: Boolean)

        fun showTitle(title: String)

        fun showRaceDetail(raceDetailResponse: RaceDetailResponse)

        fun showLegOdds(legIndex: Int, horseIndex: Int, items: List<*>)

        fun showNotification(eventDetail: String)

        fun showDividends(legIndex: Int, items: List<*>)

        fun showMessage(message: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadRaceDetail(raceId: Long)

        fun getHippodromeItems(): ArrayList<Any>

        fun setSelectedLegId(raceId: Long?)

        fun getLegItems(): ArrayList<Any>

        fun getHorseItems(position: Int): ArrayList<Any>
        fun getHorseCount(position: Int): Int

        fun getOddsItems(
                selectedHorseIndex: Int,
                leg: Leg
        ): ArrayList<*>

        fun updateSelection(legIndex: Int, horseId: Long, selection: String)
    }
}

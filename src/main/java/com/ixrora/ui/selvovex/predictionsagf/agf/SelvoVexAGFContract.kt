/*
 * Defines the MVP contract for the AGF tab. The presenter loads races by date and AGF legs by date
 * and card id. It also gives out race items, race data and hippodromes by position and saves a
 * selection. The view receives loading and empty-state flags, the race and leg responses, and a
 * selected leg with its hippodromes.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf

import com.ixrora.domain.usecase.selvovex.model.AgfRaceData
import com.ixrora.domain.usecase.selvovex.model.AgfRacesLegResponse
import com.ixrora.domain.usecase.selvovex.model.AgfRacesResponse
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SelvoVexAGFContract {
    interface View : BaseView {
        fun setLoading(loading: Boolean)
        fun showRaces(races: AgfRacesResponse)
        fun setEmptyState(empty: Boolean)
        fun showAgfLegs(legs: AgfRacesLegResponse)
        fun showSelectedLeg(position: Int, items: List<Hippodrome>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadRaces(date: Long)
        fun getRaceItems(): ArrayList<Any>
        fun getRaceData(position: Int): AgfRaceData
        fun saveSelection(date: Long, checkedId: String)
        fun getHippodrome(position: Int): Hippodrome
        fun loadAgfData(date: Long?, cardId: Long?)
    }
}

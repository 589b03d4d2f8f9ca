/*
 * Pairs the AGF info page view, which shows one AgfLeg, with a presenter that loads that leg's
 * info for a card and race number.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages

import com.ixrora.domain.usecase.selvovex.model.AgfLeg
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface AgfInfoPageContract {

    interface View : BaseView {
        fun showLeg(leg: AgfLeg)
    }

    interface Presenter : BasePresenter<View> {
        fun loadLegInfo(agfLeg: AgfLeg, cardId: Long, raceNumber: Int?)
    }
}

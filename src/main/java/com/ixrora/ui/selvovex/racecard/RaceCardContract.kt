/*
 * The presenter takes a hippodrome and a leg and gives the view a URL to load.
 */
package com.ixrora.ui.selvovex.racecard

import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface RaceCardContract {
    interface View : BaseView {
        fun loadUrl(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadRaceCard(hippodrome: Hippodrome, leg: Leg)
    }
}

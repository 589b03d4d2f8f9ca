/*
 * Defines the MVP pair for the horse card: the presenter builds widgets from a hippodrome and a
 * leg, and the view receives the resulting list.
 */
package com.ixrora.ui.selvovex.horsecard

import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface HorseCardContract {

    interface View : BaseView {
        fun showHorseWidgets(horseWidgets: List<HorseWidget>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadWidgets(hippodrome: Hippodrome, leg: Leg)
    }
}

/*
 * MVP contract for the prediction info page: the presenter loads predictions for a leg and race
 * id, and the view receives a PredictionLeg to show.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import com.ixrora.domain.usecase.selvovex.model.PredictionLeg
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PredictionInfoPageContract {
    interface View: BaseView {
        fun showPredictionLeg(predictionLeg: PredictionLeg)
    }

    interface Presenter: BasePresenter<View> {
        fun loadPredictions(raceLeg: PredictionLeg, raceId: Long)
    }
}

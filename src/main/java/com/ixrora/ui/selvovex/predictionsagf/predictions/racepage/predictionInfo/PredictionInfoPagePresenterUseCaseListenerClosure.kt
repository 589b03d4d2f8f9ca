/*
 * Implements UseCaseListener with empty start and finish callbacks, so neither notification does
 * anything.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import com.ixrora.domain.usecase.UseCaseListener

class PredictionInfoPagePresenterUseCaseListenerClosure : UseCaseListener {
    override fun onStart() {


    }

    override fun onFinish() {

    }
}

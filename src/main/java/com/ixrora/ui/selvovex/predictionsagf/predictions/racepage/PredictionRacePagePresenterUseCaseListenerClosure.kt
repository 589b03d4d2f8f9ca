/*
 * Implements UseCaseListener, but its initializer throws NullPointerException, so no instance can
 * be created; onStart and onFinish throw the same.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage

import com.ixrora.domain.usecase.UseCaseListener

class PredictionRacePagePresenterUseCaseListenerClosure : UseCaseListener {
    init {
        throw NullPointerException()
    }

    override fun onStart() = throw NullPointerException()
    override fun onFinish() = throw NullPointerException()
}

/*
 * Shows progress when the header request starts; on finish it hides progress and calls the
 * presenter's refreshDelayed, skipping view updates when no view is attached.
 */
package com.ixrora.ui.livescore

import com.ixrora.domain.usecase.UseCaseListener

class LiveScorePresenterGetLiveScoreHeaderClosure1x1 constructor(private val presenter: LiveScorePresenter) : UseCaseListener {

    override fun onFinish() {
        val view = presenter.getView()
        if (view != null) {
            view.hideProgress()
        }
        presenter.refreshDelayed()
    }

    override fun onStart() {
        val view = presenter.getView()
        if (view != null) {
            view.showProgress3()
        }
    }
}

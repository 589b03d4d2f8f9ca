/*
 * Pairs the stream screen's view, which shows the player from an auth response and toggles
 * progress, with a presenter that loads a stream by event id.
 */
package com.ixrora.ui.webviewvideo

import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface WebViewVideoActivityContract {
    interface View : BaseView {
        fun showPerformPlayer(response: PerformAuthResponse)
        fun showProgress(show: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun loadStream(eventId: Long)
    }
}

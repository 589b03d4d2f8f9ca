/*
 * An RxJava consumer whose kind decides how the received value is cast and passed to the
 * presenter's view: live stats for 0, a pause flag for 1, and a stream-start reset for any other
 * value.
 */
package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderScoreResponse
import io.reactivex.functions.Consumer

class LiveStatsConsumer(val presenter: MatchCardLiveStreamPresenter, val kind: Int) : Consumer<Any> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must receive an EventHeaderScoreResponse, or the cast throws.
                val scoreResponse = t as EventHeaderScoreResponse
                // True only when both home and away stats are null or empty; home empty with one
                // away entry gives false.
                val isLiveStatsAvailable = scoreResponse.liveStatsResponse?.homeStats.isNullOrEmpty() && scoreResponse.liveStatsResponse?.awayStats.isNullOrEmpty()
                presenter.view?.showLiveStats(scoreResponse.liveStatsResponse?.homeStats, isLiveStatsAvailable)
                presenter.view?.updateLiveStats(scoreResponse.liveStatsResponse?.awayStats, isLiveStatsAvailable)
            }
            1 -> {
                val shouldPause = t as Boolean
                presenter.view?.pausePlayer(shouldPause)
            }
            else -> {
                // Contact permissions are fetched only for a logged-in session, while
                // resetStreamStarted runs either way.
                presenter.sessionManager.run {
                    if (isLoggedIn) {
                        presenter.GetContactPermissionSubscriber().run { presenter.getContactPermissions.execute(this, null) }
                    }
                }
                presenter.view?.resetStreamStarted()
            }
        }
    }
}

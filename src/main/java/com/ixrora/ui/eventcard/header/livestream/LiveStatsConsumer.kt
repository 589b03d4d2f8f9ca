package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderScoreResponse
import io.reactivex.functions.Consumer

class LiveStatsConsumer(val presenter: MatchCardLiveStreamPresenter, val kind: Int) : Consumer<Any> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val t = t as EventHeaderScoreResponse
                val isLiveStatsAvailable = t.liveStatsResponse?.homeStats.isNullOrEmpty() && t.liveStatsResponse?.awayStats.isNullOrEmpty()
                presenter.view?.showLiveStats(t.liveStatsResponse?.homeStats, isLiveStatsAvailable)
                presenter.view?.updateLiveStats(t.liveStatsResponse?.awayStats, isLiveStatsAvailable)
            }
            1 -> {
                val t = t as Boolean
                presenter.view?.pausePlayer(t)
            }
            else -> {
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

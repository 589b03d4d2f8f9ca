/*
 * Pairs the team screen's presenter, which loads a team by event and side, with a view that shows
 * progress and one of two contents.
 */
package com.ixrora.ui.eventcard.team

import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TeamContract {

    interface View : BaseView {
        fun showProgress(show: Boolean)
        fun showBroadage()
        fun showTeamCard()
    }

    interface Presenter : BasePresenter<View> {
        fun loadTeam(eventId: Long, side: Side)
    }
}

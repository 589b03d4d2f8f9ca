/*
 * Defines the view and presenter pair for a live-score event list: the view switches between list,
 * error and progress states and patches scores in place, while the presenter opens an event's
 * detail by sport and reloads the list.
 */
package com.ixrora.ui.livescore.base

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livescore.base.model.EventItemModel

interface LiveScoreBaseListContract {

  interface View : BaseView {

    /**
     * errorButtonText may be null; the fragment passes it straight to the retry button's text.
     */
    fun showErrorMessage(errorMessage: String, errorButtonText: String?)

    fun showEvents(events: ArrayList<EventItemModel>, animate: Boolean)

    fun showErrorOnly()

    fun hideProgress()

    fun showProgress()

    fun showList()

    fun updateScore(
      homeTeamName: String,
      awayTeamName: String,
      homeTeamScore: Int,
      awayTeamScore: Int,
      eventId: Long,
      scoreLabelText: String
    )
  }

  interface Presenter<V : View> : BasePresenter<V> {

    fun loadEventDetail(sportType: SportType, eventId: Long?)

    fun refresh()
  }
}

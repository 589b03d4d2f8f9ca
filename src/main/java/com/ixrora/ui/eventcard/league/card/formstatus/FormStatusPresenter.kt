/*
 * Drives the league form-status card. Attaching a view subscribes to league manager updates and
 * renders once straight away. Each render shows or hides the empty state depending on whether the
 * selected league has standings data, and only when data exists does it push mapped rows for the
 * current standings type. The switch callback changes that type and re-renders, and the type
 * persists across later league updates.
 */
package com.ixrora.ui.eventcard.league.card.formstatus

import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.ui.eventcard.league.LeagueManager
import com.ixrora.ui.eventcard.league.card.formstatus.mapper.FormStatusMapper
import com.ixrora.ui.eventcard.league.card.table.model.StandingsType
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class FormStatusPresenter @Inject constructor(
  private val leagueManager: LeagueManager,
  private val formStatusMapper: FormStatusMapper,
  private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<FormStatusContract.View>(), FormStatusContract.Presenter {

  /**
   * Starts as OVERALL and is changed only by onSwitchChanged, so league updates re-render with the
   * user's last switch choice.
   */
  private var standingsType = StandingsType.OVERALL

  override fun attachView(view: BaseView) {
    super.attachView(view)
    // The subscription goes into compositeDisposable so it shares the presenter's disposal, and
    // renderStandings runs right after so the view shows current data without waiting for an
    // update.
    compositeDisposable.add(leagueManager.subscribe(DispatchConsumer(this, 17)))
    renderStandings()
  }

  fun renderStandings() {
    val league = leagueManager.selectedLeague
    val isShowData = league != null && league.hasStandingsData()
    // Called on every render with a visibility flag, so it also hides a previously shown empty
    // state; a missing tournament name falls back to the generic tournament text.
    view?.showEmptyState(
      resourceRepository.getString(
        R.string.event_card_league_form_empty_state,
        leagueManager.selectedLeague?.tournament?.name
          ?: resourceRepository.getString(R.string.league_tournament_text)
      ),
      !isShowData
    )
    if (!isShowData) {
      return
    }
    val selectedLeague = leagueManager.selectedLeague ?: return
    // The mapper's list is copied into a new ArrayList before it reaches the view.
    view?.showItems(ArrayList(formStatusMapper.transform(standingsType, selectedLeague.standings)))
  }

  override fun onSwitchChanged(index: Int) {
    // Index 1 maps to HOME, and every other value, including negative ones, falls through to AWAY.
    standingsType = when (index) {
      0 -> StandingsType.OVERALL
      1 -> StandingsType.HOME
      else -> StandingsType.AWAY
    }
    renderStandings()
  }
}

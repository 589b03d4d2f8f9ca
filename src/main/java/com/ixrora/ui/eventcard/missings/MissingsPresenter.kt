/*
 * Drives the missing-players page of an event card. loadMissings requests the data through
 * GetMissings, and the callback caches the result, then shows either an empty state or both teams
 * mapped into view items. loadH2HMissingPlayers does not use the use case at all and only builds a
 * query URL for a web widget. The sport type given to loadMissings is stored first so the callback
 * can attach it to the response before mapping. detachView clears the use case before the base
 * class detaches the view.
 */
package com.ixrora.ui.eventcard.missings

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.missingplayers.GetMissings
import com.ixrora.domain.usecase.eventcard.missingplayers.model.MatchMissings
import com.ixrora.ui.eventcard.missings.mapper.MissingViewItemMapper
import com.ixrora.ui.eventcard.model.BroadageWidgetType
import com.ixrora.ui.eventcard.page.EventPagePresenter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.isNotNullOrEmpty
import javax.inject.Inject

class MissingsPresenter @Inject constructor(
  private val getMissings: GetMissings,
  private val mapper: MissingViewItemMapper,
  private val resourceRepository: ResourceRepository
) : EventPagePresenter<MissingsContract.View>(), MissingsContract.Presenter {

  /**
   * Holds the cached response. Once it is set, later loadMissings calls send no request.
   */
  private var matchMissings: MatchMissings? = null
  private var sportType: SportType? = null

  override fun detachView() {
    getMissings.clear()
    super.detachView()
  }

  override fun loadH2HMissingPlayers(
    widgetType: String,
    sportId: Int,
    broadageEventId: String,
    homeTeamId: Int?,
    awayTeamId: Int?
  ) {
    // The base URL is the config's lmtViewBaseUrl when it is non-empty, and a fixed default
    // otherwise. Team ids are interpolated as they are, so a null id appears as the text null in
    // the query.
    view?.showBroadageWidget(
      StringBuilder()
        .append(resourceRepository.config?.lmtViewBaseUrl?.takeIf { it.isNotNullOrEmpty() }
          ?: "https://content.sportsdata.example/statics")
        .append("/broadage/?")
        .append("broadageEventId=$broadageEventId")
        .append("&sportId=$sportId")
        .append("&type=${BroadageWidgetType.H2HMissingPlayer.type}")
        .append("&homeTeamId=$homeTeamId")
        .append("&awayTeamId=$awayTeamId")
        .toString()
    )
  }

  override fun loadMissings(eventId: Long, sportType: SportType) {
    this.sportType = sportType

    // After an error this stays null, so the next loadMissings call requests the data again.
    if (matchMissings == null) {
      getMissings.execute(
        MissingCallbackWrapper(),
        GetMissings.Params(eventId)
      )
    }
  }

  private inner class MissingCallbackWrapper : ApiCallback<MatchMissings> {

    override fun onError(error: ApiError) {
      view?.showError(error)
    }

    override fun onSuccess(response: MatchMissings) {
      matchMissings = response

      // True only when both teams lack players. For example, two home players and none away gives
      // false, and the content is shown.
      val homeTeamOrAwayTeamHasNoPlayers =
        response.homeTeam.players.isNullOrEmpty() && response.awayTeam.players.isNullOrEmpty()
      if (homeTeamOrAwayTeamHasNoPlayers) {
        view?.showEmptyState()
        return
      }

      // This runs only on the non-empty path. The stored sport type replaces the response's own
      // value before the mapper reads it.
      response.sportType = sportType
      view?.showContent()
      view?.showMissings(mapper.mapMissings(listOf(response.homeTeam, response.awayTeam), response.sportType))
    }
  }
}

/*
 * Turns one click on the event card screen into fragment and presenter calls, choosing the branch
 * by the action number fixed at construction. Toggle buttons flip their own selected flag first,
 * then pass the new flag on to the presenter. The percentage, favourite, notification and pin
 * branches each send a generic click event, and three of them also send a match card event when
 * the presenter has a header.
 */
package com.ixrora.ui.eventcard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.header.model.EventStatus
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.widget.button.ToolbarButton

class EventCardClickListener(
  private val fragment: EventCardFragment,
  private val action: Int,
) : View.OnClickListener {
  override fun onClick(v: View): Unit = with(fragment) {
    // Action 0 goes back, 1 to 4 handle the percentage, favourite, notification and pin buttons, 5
    // restarts the presenter, 6 hides the stats warning, and any other value refreshes and hides
    // it too.
    when (action) {
      0 -> {
        handleBackPress()
      }
      1 -> {
        // Yüzde göster
        analyticsManager.trackEvent(
            AnalyticEvents.Click(
                AnalyticsActionCategory.EVENT_CARD,
                "Yüzde Göster"
            )
        )

        (findCachedViewById(R.id.buttonPercentage) as ToolbarButton).isSelected =
            !(findCachedViewById(R.id.buttonPercentage) as ToolbarButton).isSelected
        // The button is read after the flip, so the new state is passed: an unselected button
        // becomes selected and onVisibilityChanged gets true.
        presenter.onVisibilityChanged(visible = (findCachedViewById(R.id.buttonPercentage) as ToolbarButton).isSelected)
        // Reads the stored group state for the presenter's sport type, inverts its live filter
        // flag in place and saves it back; the flag is inverted on each click rather than copied
        // from the button.
        gameListManager.saveSportGroupState(presenter.sportType, gameListManager.getSportGroupState(presenter.sportType)
            .apply {
              isLiveFilterActive = !isLiveFilterActive
            }
        )

        // With no header, only the generic click event above is sent.
        presenter.header?.apply {
          // A PLAYING status maps to the first label and every other status to the second.
          val eventStatus = if (eventStatusOrDefault == EventStatus.PLAYING) "Canlı" else "İddaa"
          analyticsManager.trackEvent(
              AnalyticEvents.MatchCard(
                  "Click Play Ratio On Event Detail",
                  fragment.eventId,
                  homeTeam?.teamName.orEmpty(),
                  awayTeam?.teamName.orEmpty(),
                  tournament?.tournamentName.orEmpty(),
                  sportTypeOrDefault.title,
                  eventStatus,
              )
          )
        }
      }
      2 -> {
        // Favori
        analyticsManager.trackEvent(
            AnalyticEvents.Click(
                AnalyticsActionCategory.EVENT_CARD,
                "Favori"
            )
        )

        (findCachedViewById(R.id.buttonFavorite) as ToolbarButton).isSelected = !(findCachedViewById(R.id.buttonFavorite) as ToolbarButton).isSelected
        // The new favourite flag goes to loadEvent along with the event id.
        presenter.loadEvent(eventId, (findCachedViewById(R.id.buttonFavorite) as ToolbarButton).isSelected)

        presenter.header?.apply {
          val eventStatus = if (eventStatusOrDefault == EventStatus.PLAYING) "Canlı" else "İddaa"
          analyticsManager.trackEvent(
              AnalyticEvents.MatchCard(
                  "Add Favorite Event",
                  fragment.eventId,
                  homeTeam?.teamName.orEmpty(),
                  awayTeam?.teamName.orEmpty(),
                  tournament?.tournamentName.orEmpty(),
                  sportTypeOrDefault.title,
                  eventStatus,
                  source = "Event Detail"
              )
          )
        }
      }
      3 -> {
        // Bildirim
        analyticsManager.trackEvent(
            AnalyticEvents.Click(
                AnalyticsActionCategory.EVENT_CARD,
                "Bildirim"
            )
        )

        (findCachedViewById(R.id.buttonNotification) as ToolbarButton).isSelected = !(findCachedViewById(R.id.buttonNotification) as ToolbarButton).isSelected
        // Both branches pass the flag the button now holds, so loadEvent gets true only when
        // notifications were just switched on.
        if ((findCachedViewById(R.id.buttonNotification) as ToolbarButton).isSelected) {
          presenter.loadEvent(eventId, true)
        } else {
          presenter.loadEvent(eventId, false)
        }
        // updateEvent runs after loadEvent with the same flag.
        presenter.updateEvent(eventId, (findCachedViewById(R.id.buttonNotification) as ToolbarButton).isSelected)
      }
      4 -> {
        // Sabitle
        presenter.setFavourite(!(findCachedViewById(R.id.buttonPin) as ToolbarButton).isSelected)

        analyticsManager.trackEvent(
            AnalyticEvents.Click(
                AnalyticsActionCategory.EVENT_CARD,
                "Sabitle"
            )
        )

        // setPinState gets the clicked view and the presenter's loading state just after
        // setFavourite.
        setPinState(v, presenter.isLoading())

        presenter.header?.apply {
          val eventStatus = if (eventStatusOrDefault == EventStatus.PLAYING) "Canlı" else "İddaa"
          analyticsManager.trackEvent(
              AnalyticEvents.MatchCard(
                  "Click Pin On Event Detail",
                  fragment.eventId,
                  homeTeam?.teamName.orEmpty(),
                  awayTeam?.teamName.orEmpty(),
                  tournament?.tournamentName.orEmpty(),
                  sportTypeOrDefault.title,
                  eventStatus,
              )
          )
        }
      }
      5 -> presenter.onStart()
      6 -> (findCachedViewById(R.id.constraintLayoutStatsWarning) as ConstraintLayout).visibleOrGone(false)

      else -> {
        // Any action outside 0 to 6 lands here.
        presenter.onRefresh()
        (findCachedViewById(R.id.constraintLayoutStatsWarning) as ConstraintLayout).visibleOrGone(false)
      }
    }
  }
}

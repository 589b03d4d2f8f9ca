/*
 * Reacts to a stream state change by reading the presenter's selected event and choosing what the
 * view shows. It shows an empty-state screen or an empty-tabs screen, a confirmation dialog for a
 * stream that has not started, or the stream itself with its provider. All of this is driven
 * through the presenter's view, dialog factory, resources and stream manager.
 */
package com.ixrora.ui.livestream

import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.domain.usecase.livestream.model.StreamStatus
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreSportType
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEvent

class LiveStreamPresenterConsumeStateChangeEventClosure2(
    private val presenter: LiveStreamPresenter,
    event: LiveStreamStateEvent
) : () -> Unit {
    override fun invoke() {
        // Called first, even when there is no selected event, so the view always leaves its
        // previous content before any branch below runs.
        presenter.view?.showEmptyState()
        val eventItem = presenter.liveStreamManager.selectedEvent ?: return
        // When the player is off, only the empty tabs are shown and no stream status is checked.
        if (!eventItem.playerOn) {
            presenter.view?.showEmptyTabs()
        } else {
            val lmtStreamId = eventItem.mobileLiveStreamId
            // Returns when the id is null, empty or whitespace only, for example "  " trims to ""
            // and stops here, leaving just the empty state shown.
            if (lmtStreamId?.trim().isNullOrEmpty()) return
            val sportType = SportType.fromType(eventItem.eventType)
            // Shown before branching on status, so a FINISHED stream ends with the empty state
            // plus the retry view.
            presenter.view?.showRetry()
            val streamEventId = eventItem.sbsEventId
            val provider = eventItem.liveStreamProvider
            val streamStatus = eventItem.mobileStreamStatus
            when (streamStatus) {
                // With no sbsEventId nothing is shown for a not-started stream, because the
                // positive action needs an event id to open the card.
                StreamStatus.NOT_STARTED -> {
                    if (streamEventId != null) {
                        val streamNotStartedPositiveAction = HandleStreamNotStartedAction(sportType,
                            streamEventId, presenter)
                        val alertDialogFactory = presenter.alertDialogFactory
                        val message = presenter.resourceRepository.getString(
                            R.string.live_stream_event_not_started_message
                        )
                        val builder = AlertDialogBuilder()
                        builder.setMessage(message)
                        builder.setIcon(DialogIcon(iconRes = R.drawable.ic_timer, iconTintRes = R.color.jungle_green))
                        val positiveButton = DialogButton.positiveButton(
                            R.string.live_stream_event_not_started_positive_button_event_card,
                            streamNotStartedPositiveAction
                        ).apply { dismissOnClick = true }
                        builder.setPositiveButton(positiveButton)
                        val negativeButton = DialogButton.cancelButton(
                            R.string.live_stream_event_not_started_negative_button_event_card,
                            LiveStreamPresenterHandleStreamNotStaredClosure2
                        ).apply { dismissOnClick = true }
                        builder.setNegativeButton(negativeButton)
                        val alertDialog = builder.build()
                        // Turning off cancelable means the user must pick one of the two buttons
                        // to close the dialog.
                        alertDialog.setCancelable(false)
                        alertDialogFactory.addDialog(alertDialog)
                    }
                }
                StreamStatus.FINISHED -> {
                    // No action for this status
                }
                else -> {
                    // Reached for every status except NOT_STARTED and FINISHED, but only STARTED
                    // builds stream parameters and shows the stream.
                    if (streamStatus == StreamStatus.STARTED) {
                        val sportStreamDetail = when (eventItem.sportType) {
                            LiveScoreSportType.SOCCER -> SportType.FOOTBALL
                            LiveScoreSportType.BASKETBALL -> SportType.BASKETBALL
                            LiveScoreSportType.OTHER -> SportType.OTHER
                            LiveScoreSportType.ICE_HOKEY -> SportType.ICE_HOCKEY
                            LiveScoreSportType.TENNIS -> SportType.TENNIS
                            null -> SportType.OTHER
                        }.run {
                            StreamParam(
                                eventId = eventItem.sbsEventId,
                                eventName = "${eventItem.homeTeamName}-${eventItem.awayTeamName}",
                                isLive = true,
                                sportType = title,
                                matchDate = eventItem.matchDate,
                                referrer = "Canlı Yayın Sayfası",
                                provider = provider?.name,
                                isHighlightEvent = false
                            )
                        }
                        presenter.view?.showStreamEvent(eventItem)
                        presenter.view?.showStream(sportStreamDetail)
                    }
                    // This runs for STARTED and for any other unhandled status. It loads the
                    // provider only when one is set, then calls onRefreshComplete and showError in
                    // that order; streamEventId may be null here.
                    if (provider != null && lmtStreamId != null) {
                        presenter.loadProvider(
                            provider, streamEventId, lmtStreamId
                        )
                        presenter.view?.onRefreshComplete()
                        presenter.view?.showError()
                    }
                }
            }
        }
    }
}

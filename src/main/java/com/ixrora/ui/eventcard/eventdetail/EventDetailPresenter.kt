/*
 * Fetches a match's detail through the GetEventDetail use case and pushes the result to the
 * attached view. loadEventDetail builds an inner EventDetailSubscriber that keeps the empty-state
 * flag, then hands it to the use case. When the use case calls back, onSuccess either shows a
 * formatted empty-state message or hides it and shows the match info, plus a timeline for matches
 * that are played or playing. openNavigation is separate and opens a web view screen. Every view
 * call goes through getView() with a null check, so a response arriving with no view attached
 * updates nothing.
 */
package com.ixrora.ui.eventcard.eventdetail

import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.eventcard.detail.GetEventDetail
import com.ixrora.domain.usecase.eventcard.detail.model.MatchCardDetailResponse
import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.ixrora.ui.eventcard.eventdetail.mapper.EventDetailMapper
import com.ixrora.ui.eventcard.page.EventPagePresenter
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class EventDetailPresenter @Inject constructor(val getEventDetail: GetEventDetail,
                                               val eventDetailMapper: EventDetailMapper,
                                               val resourceRepository: ResourceRepository,
                                               val navigator: Navigator,
                                               homeNavigationController: HomeNavigationController) : EventPagePresenter<EventDetailContract.View>(),
        EventDetailContract.Presenter {

    /**
     * Clear-top and no-history flags are set on the returned navigation before start() is called;
     * the third argument passed to createWebViewNavigation is false.
     */
    override fun openNavigation(title: String, url: String) {
        navigator.createWebViewNavigation(title, url, false).apply {
            setClearTopFlag()
            setNoHistoryFlag()
            start()
        }
    }

    /**
     * A null showEmptyState is treated as false, so the subscriber then shows the empty state for
     * any response with neither feeds nor matchInfo.
     */
    override fun loadEventDetail(eventId: Long, showEmptyState: Boolean?) {
        val eventDetailSubscriber = EventDetailSubscriber(showEmptyState
                ?: false)
        getEventDetail.execute(eventDetailSubscriber,
                GetEventDetail.Params(eventId))
    }

    /**
     * Inner class so the callback can reach the enclosing presenter's getView(), eventDetailMapper
     * and resourceRepository.
     */
    inner class EventDetailSubscriber(val showEmptyState: Boolean) : ApiCallback<MatchCardDetailResponse> {

        override fun onSuccess(response: MatchCardDetailResponse) {
            with(response) {
                // The response counts as empty only when both feeds and matchInfo are null; if
                // either one is present, the else branch runs.
                if (feeds == null && matchInfo == null) {
                    // The empty state is skipped only when showEmptyState and hasLmt are both
                    // true; for example, showEmptyState false with hasLmt true still shows it.
                    if (!showEmptyState || !hasLmt) {
                        // The message is event_card_general_empty_state, formatted with the
                        // event_card_detail string as its argument.
                        getView()?.showEmptyState(
                            resourceRepository.getFormattedString(
                                R.string.event_card_general_empty_state, resourceRepository.getString(
                                    R.string.event_card_detail
                                )
                            )
                        )
                    }
                } else {
                    getView()?.hideEmptyView()
                    getView()?.let { view ->
                        // The timeline is only shown once the match has started
                        if (eventStatusId == MatchStatusType.PLAYED.name || eventStatusId == MatchStatusType.PLAYING.name) {
                            // showNotStartedView(false) is called only in this branch; for other
                            // statuses it is not called at all.
                            view.showNotStartedView(false)
                            view.showTimeline(eventDetailMapper.mapToTimeline(this))
                        }
                        // Match info is shown whatever the status, after the optional timeline.
                        view.showMatchInfo(eventDetailMapper.mapToMatchInfo(this))
                    }
                }
                // Makes Unit the value of the with block, rather than the if-else expression above
                // it.
                Unit
            }
        }

        override fun onError(apiError: ApiError) {

        }
    }

}

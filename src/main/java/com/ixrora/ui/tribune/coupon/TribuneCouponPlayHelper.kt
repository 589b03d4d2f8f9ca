/*
 * Turns a tribune feed's coupon into bet-slip entries. addSelectionsToCart requests the
 * selections' events, and CouponSelectionsApiCallback screens the response.
 * checkAddEventsToBetSlip then chooses between replacing and appending, and addEventsToBetSlip
 * writes to BetManager. Only events returned with an odd are used, and where a dialog sits between
 * steps, the next step runs from its callback. After adding, one analytics event is sent and the
 * drawer opens.
 */
package com.ixrora.ui.tribune.coupon

import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.bulletin.model.response.toEventResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.betslip.model.BetOddItem
import com.ixrora.ui.main.listener.MainCallback
import com.ixrora.ui.tribune.analytics.model.TribuneCouponInteractionAnalytics
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.util.ResourceRepository

import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd

import javax.inject.Inject

class TribuneCouponPlayHelper @Inject constructor(
    private val alertDialogFactory: AlertDialogFactory,
    private val betManager: BetManager,
    private val betMapper: BetMapper,
    private val mainCallback: MainCallback,
    private val analyticsManager: AnalyticsManager,
    private val resourceRepository: ResourceRepository,
    val getSelectionEvents: GetSelectionEvents
) {

    // Asks the bulletin for every selection of the coupon; the callback adds the playable ones to the bet slip
    fun addSelectionsToCart(path: AddToCartPath, feed: TribuneFeed, analytics: TribuneUIAnalytics) {
        // A null selections list yields no odds; each selection becomes an Odd of event id, market
        // id and outcome number.
        val odds = feed.coupon.selections.orEmpty().map { Odd(it.eventId, it.marketId, it.marketOutcomeNo) }
        // The result arrives in CouponSelectionsApiCallback, which keeps path, feed and analytics
        // for the later steps.
        getSelectionEvents.execute(CouponSelectionsApiCallback(path, feed, analytics), GetSelectionEvents.Params(odds))
    }

    private fun checkAddEventsToBetSlip(path: AddToCartPath, response: SelectionEventResponse, feed: TribuneFeed, analytics: TribuneUIAnalytics) {
        // An empty slip is filled with replace = true without asking; otherwise a dialog lets the
        // user clear the slip first or append to it.
        if (betManager.betCouponItem.events.isEmpty()) {
            addEventsToBetSlip(path, response, feed, true, analytics)
        } else {
            val description = resourceRepository.getString("tribune_add_odds_extra_description")
            val destructiveTitle = resourceRepository.getString("tribun_clean_add")

            // Both buttons log a click before adding: the destructive one clears the slip (replace
            // = true), the other keeps existing entries (replace = false).
            alertDialogFactory.showCouponDialog(description, destructiveTitle, destructivePressed = {
                analyticsManager.trackEvent(
                    AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Kuponu Temizle Ekle")
                )
                addEventsToBetSlip(path, response, feed, true, analytics)
            }, nonDestructivePressed = {
                analyticsManager.trackEvent(
                    AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Kupona Maçları Dahil Et")
                )
                addEventsToBetSlip(path, response, feed, false, analytics)
            })
        }
    }

    private fun addEventsToBetSlip(path: AddToCartPath, response: SelectionEventResponse, feed: TribuneFeed, replace: Boolean, analytics: TribuneUIAnalytics) {
        if (replace) {
            // Clearing happens before the response is examined, so the slip is emptied even if no
            // event ends up matching a selection.
            betManager.clearAllEvents()
        }
        // Missing selections count as 0; for example, null selections with 2 odds-bearing events
        // give hasMatchedAll false and hasAllEventsPlayed false.
        val feedSelectionsSize = feed.coupon.selections?.size ?: DEFAULT_INDEX
        // Only events with an odd are used; a null events list skips everything below, including
        // analytics and the drawer.
        response.events?.filter {
            it?.odd != null
        }?.let { filteredEvents ->
            var eventOddMap: HashMap<EventResponse, BetOddItem> = hashMapOf()
            val couponSelections = feed.coupon.selections

            filteredEvents.forEach { eventResponse ->
                eventResponse?.let {
                    // forEach and let are inline, so this return leaves addEventsToBetSlip
                    // entirely, not just this element.
                    val oddResponse = eventResponse.odd ?: return
                    val sportType = SportType.fromType(eventResponse.sportType)
                    // The first coupon selection with the same event id supplies the event id and
                    // banker flag; events with no such selection are dropped.
                    couponSelections
                        ?.firstOrNull {
                            it.eventId == eventResponse.eventId
                        }
                        ?.let {
                            val betEventItem = eventResponse.toEventResponse(oddResponse.mbs)
                            val betOddItem = BetMapper.createBetOddItem(oddResponse, it.eventId, sportType, it.banker)
                            eventOddMap[betEventItem] = betOddItem
                        }
                }
            }

            if (eventOddMap.isNotEmpty()) {
                // When appending to a non-empty slip, odds BetManager already holds (matched by
                // market id, outcome number and odd id) are removed so they are not added twice.
                if (!replace && betManager.betCouponItem.events.isNotEmpty()) {
                    eventOddMap = hashMapOf<EventResponse, BetOddItem>().apply {
                        putAll(
                            eventOddMap.filterNot {
                                betManager.containsOdd(it.value.odd.marketId, it.value.odd.outcomeNo, it.value.oddId)
                            }
                        )
                    }
                }
                // True when some selections came back without an odd, for example 3 of 5; in that
                // case the source coupon id is dropped.
                val hasMatchedAll = filteredEvents.size < feedSelectionsSize
                var couponId: String? = feed.coupon.couponId
                var userName: String? = feed.user.username
                // The coupon is only attributed to its owner when every selection can be played
                if (hasMatchedAll) {
                    couponId = null
                    userName = null
                }
                // Compares the odds-bearing events from the response, not the map after
                // de-duplication; 5 of 5 passes systemSetDefault = true.
                val hasAllEventsPlayed = feedSelectionsSize == filteredEvents.size
                betManager.addSelections(
                    referrer = path,
                    betItems = eventOddMap,
                    systems = feed.getMatchIndexes(),
                    sourceCouponId = couponId,
                    systemSetDefault = hasAllEventsPlayed
                )
            }

            // Any couponType other than this exact label is reported as a rebet.
            val isPlaying = analytics.couponType == "Tribun - Kupona Ekle"

            if (isPlaying) {
                val betCouponItem = betManager.betCouponItem
                analyticsManager.trackEvent(
                    AnalyticEvents.TribuneClickAddToCouponParams(
                        betCouponItem,
                        couponCost = betCouponItem.minSystemCount,
                        tribuneUIAnalytics = analytics,
                        tribuneCouponInteractionAnalytics = TribuneCouponInteractionAnalytics(false, feed)
                    )
                )
            } else {
                analyticsManager.trackEvent(
                    AnalyticEvents.TribuneClickRebetParams(
                        tribuneUIAnalytics = analytics,
                        tribuneCouponInteractionAnalytics = TribuneCouponInteractionAnalytics(false, feed)
                    )
                )
            }
            // Runs whenever response.events is non-null, even when nothing was added to the slip.
            mainCallback.showDrawer()
        }
    }

    /**
     * Inner so it can reach the outer helper's dialogs and checkAddEventsToBetSlip; it keeps the
     * request's arguments until the response arrives.
     */
    inner class CouponSelectionsApiCallback(
        private val referrer: AddToCartPath,
        private val feed: TribuneFeed,
        private val analytics: TribuneUIAnalytics
    ) : ApiCallback<SelectionEventResponse> {
        override fun onError(apiError: ApiError) {
            // Errors are ignored here.
        }

        /**
         * Null events end silently, and no odds-bearing events show the can't-play dialog. Fewer
         * than the coupon's selections (for example 3 of 5) first show the mini tribune dialog and
         * continue only from its callback.
         */
        override fun onSuccess(response: SelectionEventResponse) {
            val availableEvents = response.events?.filter {
                it?.odd != null
            } ?: return

            if (availableEvents.isEmpty()) {
                alertDialogFactory.showCouponCantPlayedDialog()
                return
            }

            if (availableEvents.size < (feed.coupon.selections?.size ?: DEFAULT_INDEX)) {
                alertDialogFactory.showMiniTribuneCloseDialog {
                    checkAddEventsToBetSlip(referrer, response, feed, analytics)
                }
            } else {
                checkAddEventsToBetSlip(referrer, response, feed, analytics)
            }
        }
    }

    /**
     * DEFAULT_INDEX serves as the selection count when the coupon's selections list is null.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Routes values from several Rx streams to BetSlipPresenter and its view. The type given at
 * construction decides how the untyped value is cast and handled. Coupon updates refresh the event
 * list and the count message, and prediction results lead to either a response or a list of
 * reasons. Session, progress, verification and live score values each go to their own presenter or
 * view call. Any type outside 0 to 6 is treated as a score socket error.
 */
package com.ixrora.ui.betslip

import android.os.Message
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.bulletin.model.MarketStatus
import com.ixrora.session.SessionManager
import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.betslip.model.PredicationReasons
import io.reactivex.functions.Consumer

/**
 * @see BetSlipPresenter
 */
class BetSlipEventConsumer(val presenter: BetSlipPresenter, val type: Int) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (type) {
            0 -> {
                val item = o as BetCouponItem
                // Bet slip view and cart analytics are sent only while the flag is set; clearing
                // it stops later coupon updates from sending them again.
                if (presenter.shouldTrackBetSlipView) {
                    val slip = AnalyticEvents.ViewBetSlip(item)
                    val manager = presenter.analyticsManager
                    manager.trackEvent(slip)
                    manager.trackEvent(AnalyticEvents.ViewCart(item))
                    presenter.shouldTrackBetSlipView = false
                }
                val items = item.events
                val events = ArrayList<BetEventItem>()
                if (!items.isEmpty()) {
                    for (entry in items.entries) {
                        events.add(entry.value)
                    }
                }
                presenter.getView()?.showEventList(events)
                presenter.getView()?.showCouponUpdated(item)
                // With no system items the message shows the event count, for example "3" for
                // three events. With system items it shows joinSystemNumbers, unless expanding the
                // selections yields nothing, in which case it falls back to the event count. All
                // of these values come from betManager's coupon, not from the item that was passed
                // in.
                val empty = item.systemItems.isEmpty()
                val betManager = presenter.betManager
                val eventCount = if (empty) betManager.betCouponItem.events.size.toString()
                else if (!betManager.betCouponItem.expandSystemSelections().isEmpty()) betManager.betCouponItem.joinSystemNumbers
                else betManager.betCouponItem.events.size.toString()
                presenter.getView()?.showMessage(eventCount, !item.systemItems.isEmpty())
            }
            1 -> {
                // A null value skips the prediction check and reaches showPredictionReasons as
                // null.
                val reasons = o as PredicationReasons?
                if (reasons != null && reasons.reasons.size == 0) {
                    val eventMap = presenter.betManager.betCouponItem.events
                    // True when any selected odd belongs to a market that is no longer open
                    val hasClosedMarket = eventMap.entries.any { entry ->
                        entry.value.odds.any { betOdd -> betOdd.odd.marketStatus != MarketStatus.OPEN.status }
                    }
                    // The prediction is shown only when there are no reasons and every selected
                    // odd's market is open; in all other cases the reasons are shown.
                    if (!hasClosedMarket) {
                        presenter.getView()?.showPredictionResponse(reasons.prediction)
                        return
                    }
                }
                presenter.getView()?.showPredictionReasons(reasons)
            }
            2 -> {
                val item = o as BetCouponItem
                presenter.getView()?.showCouponAdded(item)
            }
            3 -> {
                val manager = o as SessionManager
                presenter.getView()?.setBankerEnabled(manager.isLoggedIn)
                presenter.checkSession()
            }
            4 -> {
                val enabled = o as Boolean
                presenter.getView()?.setProgressVisible(enabled)
            }
            5 -> presenter.betManager.verifyBetslip()
            6 -> {
                val event = o as ScoreSocketEvent
                // Score events are passed to the presenter's handler as a Message, so they are
                // processed on that handler's looper.
                val message = Message()
                message.obj = event
                presenter.scoreEventHandler.sendMessage(message)
            }
            else -> presenter.onScoreSocketError()
        }
    }
}

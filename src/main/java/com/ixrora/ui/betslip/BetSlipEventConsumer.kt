package com.ixrora.ui.betslip

import android.os.Message
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.bulletin.model.MarketStatus
import com.ixrora.session.SessionManager
import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.betslip.model.PredicationReasons
import com.ixrora.util.extensions.orFalse
import io.reactivex.functions.Consumer

/**
 * @see BetSlipPresenter
 */
class BetSlipEventConsumer(val presenter: BetSlipPresenter, val type: Int) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (type) {
            0 -> {
                val item = o as BetCouponItem
                if (presenter.shouldTrackBetSlipView) {
                    val slip = AnalyticEvents.ViewBetSlip(item)
                    val manager = presenter.analyticsManager
                    manager.trackEvent(slip)
                    manager.trackEvent(AnalyticEvents.ViewCart(item))
                    presenter.shouldTrackBetSlipView = false
                }
                val mapper = presenter.betMapper
                val items = item.eventMap
                val events = ArrayList<BetEventItem>()
                if (!items.isEmpty()) {
                    for (entry in items.entries) {
                        entry.value.marketMap = mapper.marketMap.value
                        events.add(entry.value)
                    }
                }
                presenter.getView()?.showBetEvents(events)
                presenter.getView()?.bindCoupon(item)
                val empty = item.systems.isEmpty()
                val betManager = presenter.betManager
                val eventCount = if (empty) betManager.coupon.eventMap.size.toString()
                else if (!betManager.coupon.getSelectedSystems().isEmpty()) betManager.coupon.getSystemLabel()
                else betManager.coupon.eventMap.size.toString()
                presenter.getView()?.setEventCount(eventCount, !item.systems.isEmpty())
                val view = presenter.getView()
                if (view != null) {
                    val resourceRepository = presenter.resourceRepository
                    val enabled = if (betManager.isLiveCoupon()) {
                        resourceRepository.cmsManager.config?.isLiveCouponShareEnabled().orFalse()
                    } else {
                        resourceRepository.cmsManager.config?.isCouponShareEnabled().orFalse()
                    }
                    view.setShareEnabled(enabled)
                }
            }
            1 -> {
                val reasons = o as PredicationReasons?
                if (reasons != null && reasons.reasonTypes?.size == 0) {
                    val eventMap = presenter.betManager.coupon.eventMap
                    // True when any selected odd belongs to a market that is no longer open
                    val hasClosedMarket = eventMap.entries.any { entry ->
                        entry.value.odds.any { betOdd -> betOdd.odd.marketStatus != MarketStatus.OPEN.status }
                    }
                    if (!hasClosedMarket) {
                        presenter.getView()?.showPredicationMessage(reasons.message)
                        return
                    }
                }
                presenter.getView()?.showPredicationReasons(reasons)
            }
            2 -> {
                val item = o as BetCouponItem
                presenter.getView()?.updateCoupon(item)
            }
            3 -> {
                val manager = o as SessionManager
                presenter.getView()?.setLoggedIn(manager.isLoggedIn())
                presenter.checkSession()
            }
            4 -> {
                val enabled = o as Boolean
                presenter.getView()?.onBetPlayStateChanged(enabled)
            }
            5 -> presenter.betManager.refreshCoupon()
            6 -> {
                val event = o as ScoreSocketEvent
                val message = Message()
                message.obj = event
                presenter.scoreEventHandler.sendMessage(message)
            }
            else -> presenter.onScoreSocketError()
        }
    }
}

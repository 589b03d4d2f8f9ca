/*
 * Sends a fixed subset of events to the Adjust SDK, each under its own event token, and ignores
 * properties and user properties. The filter admits six event types and the when in trackEvent has
 * a branch for the same six, so the else branch only logs when trackEvent is called directly with
 * another event. The raffle, chance-game and coupon branches attach revenue in TRY taken from the
 * event's amount.
 */
package com.ixrora.analytics.provider

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsProvider
import javax.inject.Inject
import timber.log.Timber

class AdjustProvider
@Inject
constructor(
) : AnalyticsProvider {

  override fun initialize(context: Context) {}

  // Keep in step with the when in trackEvent: a type added only here is just logged, and a type
  // added only there is never reached through the manager.
  override fun shouldTrackEvent(event: AnalyticEvents) =
      event is AnalyticEvents.User.SignUp ||
      event is AnalyticEvents.RaffleEvents.CompletePlaceBet ||
      event is AnalyticEvents.QuavoZo.PurchaseQuavoZo ||
      event is AnalyticEvents.OddAdded ||
      event is AnalyticEvents.CouponPlayed ||
      event is AnalyticEvents.BeginCheckout

  // Returning false means the manager never calls trackProperty or its no-op body here.
  override fun shouldTrackProperty(property: AnalyticProperties) = false

  override fun setUserProperty(value: Any?, key: String) {
  }

  override fun trackProperty(property: AnalyticProperties) {
  }

  override fun trackEvent(event: AnalyticEvents) {
    when (event) {
      is AnalyticEvents.User.SignUp -> {
        val adjustEvent = AdjustEvent("ADJUST_SIGN_UP_EVENT_TOKEN")
        Adjust.trackEvent(adjustEvent)
      }
      is AnalyticEvents.RaffleEvents.CompletePlaceBet -> {
        val adjustEvent = AdjustEvent("ADJUST_RAFFLE_PURCHASE_EVENT_TOKEN")
        // Revenue is the ticket total, and every revenue branch uses the fixed currency code TRY.
        adjustEvent.setRevenue(event.totalTicketAmount, "TRY");
        Adjust.trackEvent(adjustEvent)
      }
      is AnalyticEvents.QuavoZo.PurchaseQuavoZo -> {
        val adjustEvent = AdjustEvent("ADJUST_CHANCE_GAME_PURCHASE_EVENT_TOKEN")
        adjustEvent.setRevenue(event.price ,"TRY")
        Adjust.trackEvent(adjustEvent)
      }
      is AnalyticEvents.OddAdded -> {
        val adjustEvent = AdjustEvent("ADJUST_ODD_ADDED_EVENT_TOKEN")
        Adjust.trackEvent(adjustEvent)
      }
      is AnalyticEvents.CouponPlayed -> {
        val adjustEvent = AdjustEvent("ADJUST_COUPON_PLAYED_EVENT_TOKEN")
        adjustEvent.setRevenue(event.betAmount,"TRY")
        Adjust.trackEvent(adjustEvent)
      }
      is AnalyticEvents.BeginCheckout -> {
        val adjustEvent = AdjustEvent("ADJUST_BEGIN_CHECKOUT_EVENT_TOKEN")
        Adjust.trackEvent(adjustEvent)
      }
      else -> Timber.d(" $event Event not supported")
    }
  }
}

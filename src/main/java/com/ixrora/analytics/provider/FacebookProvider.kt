/*
 * Sends three kinds of analytic event to the Facebook app events logger and ignores all properties
 * and user properties. initialize creates the logger from the given context. Until then
 * appEventsLogger is null and every safe call in trackEvent does nothing, so earlier events are
 * dropped without failing. shouldTrackEvent accepts the same three event types that trackEvent
 * handles.
 */
package com.ixrora.analytics.provider

import android.content.Context
import android.os.Bundle
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsProvider
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.util.extensions.toDisplayText
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

@PerApplication
class FacebookProvider @Inject constructor(
  private val gsonProvider: GsonProvider
) : AnalyticsProvider {

  private var appEventsLogger: AppEventsLogger? = null

  override fun shouldTrackEvent(event: AnalyticEvents): Boolean {
    return when (event) {
      is AnalyticEvents.User.SignUp -> true
      is AnalyticEvents.OddAdded -> true
      is AnalyticEvents.CouponPlayed -> true
      else -> false
    }
  }

  override fun shouldTrackProperty(property: AnalyticProperties): Boolean {
    return false
  }

  override fun trackProperty(property: AnalyticProperties) {}

  override fun trackEvent(event: AnalyticEvents) {

    // A sign-up is logged as a completed registration, with the form name from the event as its
    // registration method.
    if (event is AnalyticEvents.User.SignUp) {
      val params = Bundle()
      params.putString(
        AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD,
        event.formName
      )
      appEventsLogger?.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    } else if (event is AnalyticEvents.OddAdded) {
      val params = Bundle()
      val eventOdd = event.oddParam
      // The whole odd is turned into JSON with the shared Gson instance and sent as the content,
      // together with its event id and the display text of its market name. The currency is fixed
      // to TRY for every added odd.
      params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, gsonProvider.gson.toJson(eventOdd))
      params.putString(
        AppEventsConstants.EVENT_PARAM_CONTENT_ID,
        eventOdd.eventId.toString()
      )
      params.putString(
        AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
        eventOdd.marketName.toDisplayText()
      )
      params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY")
      appEventsLogger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, params)
    } else if (event is AnalyticEvents.CouponPlayed) {
      // A played coupon is logged as a purchase: the amount is the bet amount and the currency is
      // the TRY Currency instance.
      val price = BigDecimal.valueOf(event.betAmount) ?: return
      val currency = Currency.getInstance("TRY")
      appEventsLogger?.logPurchase(price, currency)
    }
  }

  override fun initialize(ctx: Context) {
    appEventsLogger = AppEventsLogger.newLogger(ctx)
  }

  override fun setUserProperty(property: Any?, key: String) {}

  companion object
}

/*
 * Turns a fixed set of analytic events into calls on a Mivetra tracker: page views through
 * sendPageView, named custom events through customEvent, and coupon contents through addProduct
 * calls made before the matching send. The tracker is a lateinit property created only in
 * initialize, so a trackEvent call before initialize throws UninitializedPropertyAccessException.
 * Most branches start their parameter map with addCommonParams, which adds page, session and
 * device fields. One branch sends nothing and instead removes two overlay views from the activity.
 */
package com.ixrora.analytics.provider

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsProvider
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.session.SessionManager
import com.dengage.sdk.Dengage
import javax.inject.Inject
import mivetra.android_wis.Mivetra
import mivetra.android_wis.WisUtil

class MivetraProvider @Inject constructor(
  private val sessionManager: SessionManager
) : AnalyticsProvider {

  lateinit var wiso: Mivetra

  /**
   * These fifteen event types are exactly the ones trackEvent branches on. An event type added
   * here without a branch there reaches the empty else and is ignored.
   */
  override fun shouldTrackEvent(event: AnalyticEvents): Boolean {
    return when (event) {
      is AnalyticEvents.WisOnChangeState -> true
      is AnalyticEvents.WisPageVisit -> true
      is AnalyticEvents.WisOddAdded -> true
      is AnalyticEvents.WisViewBetSlip -> true
      is AnalyticEvents.WisSearchResult -> true
      is AnalyticEvents.WisActiveTestPlatform -> true
      is AnalyticEvents.WisCouponPlayed -> true
      is AnalyticEvents.WisViewEventCard -> true
      is AnalyticEvents.WisLogin -> true
      is AnalyticEvents.WisRegister -> true
      is AnalyticEvents.WisRemoveCoupon -> true
      is AnalyticEvents.WisRemoveOdd -> true
      is AnalyticEvents.WisChangeSportType -> true
      is AnalyticEvents.WisAddCoupon -> true
      is AnalyticEvents.WisWithDrawPage -> true
      else -> false
    }
  }

  override fun shouldTrackProperty(property: AnalyticProperties): Boolean {
    return true
  }

  override fun trackProperty(property: AnalyticProperties) {}

  override fun trackEvent(event: AnalyticEvents) {
    when (event) {
      is AnalyticEvents.WisOnChangeState -> {
        wiso.removeLayers(event.activity)
      }

      is AnalyticEvents.WisPageVisit -> {
        // LinkedHashMap keeps insertion order, so the common fields come first and the
        // branch-specific keys follow in the order they are written.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addCommonParams(event.pageName, params)
        wiso.sendPageView(params, event.activity)
      }

      is AnalyticEvents.WisOddAdded -> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        val data = event.wisOddParams
        addCommonParams(data.pageName, params)
        params["bly_betcategory"] = data.betCategory
        params["bly_betdate"] = data.betDate
        params["bly_betid"] = data.eventId
        params["bly_betlig"] = data.eventLeague
        params["bly_bettype"] = data.betType
        wiso.customEvent("AddBet", params)
      }

      is AnalyticEvents.WisViewBetSlip -> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addCommonParams("Betslip", params)
        params["am"] = event.multiplier.toString()

        // Each coupon event is queued as a product before the single page view is sent. The first
        // odd's value fills both the second and third arguments. odds.first() throws
        // NoSuchElementException when an event has no odds.
        for ((_, value) in event.betCouponItem.events) {

          wiso.addProduct(
            value.event.eventId.toString(),
            value.odds.first().odd.value.toString(),
            value.odds.first().odd.value.toString(),
            SportType.fromType(value.event.sportType).toString(),
            value.eventName,
            null
          )
        }

        wiso.sendPageView(params, event.activity)
      }

      is AnalyticEvents.WisSearchResult -> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addCommonParams(null, params)
        params["skw"] = null
        params["sresn"] = 0.toString()
        wiso.customEvent("Search", params)
      }

      is AnalyticEvents.WisActiveTestPlatform -> {
        // Any exception from activating the test platform is caught, so a failed activation does
        // not escape trackEvent.
        val tracker = wiso
        try {
          tracker.activateTestPlatform(event.activity, event.appLink, event.extras)
        } catch (e: Exception) {
          e.message
        }
      }

      is AnalyticEvents.WisCouponPlayed -> {
        val dataParams: MutableMap<String, Any?> = LinkedHashMap()
        val customParams: MutableMap<String, String?> = LinkedHashMap<String, String?>()

        addCommonParams("CouponPlaySuccessful", dataParams)

        val coupon = event.betCouponItem
        dataParams["trid"] = coupon.couponId.toString()
        dataParams["am"] = coupon.selectedCount.toString()

        // customParams is one map shared by every pass of the loop. Each pass overwrites the same
        // eight keys with the current event's values and passes that same instance to addProduct.
        // bly_bet_type is Pre only when bettingPhase is 0; any other phase, negative values
        // included, gives Live.
        for ((_, value) in coupon.events) {

          customParams["bly_isliveevent"] = value.event.isLiveEvent.toString()
          customParams["bly_islivestream"] = value.event.hasLiveStream.toString()
          customParams["bly_eventtype"] = value.event.eventType.toString()
          customParams["bly_bet_category"] =
            SportType.fromType(value.event.sportType).title
          customParams["bly_bet_start_date"] = value.event.eventStartDate.toString()
          customParams["bly_bet_id"] = value.event.eventId.toString()
          customParams["bly_bet_league"] = value.event.leagueName.toString()
          customParams["bly_bet_type"] = if (value.event.bettingPhase == 0) "Pre" else "Live"

          wiso.addProduct(
            value.event.eventId.toString(),
            value.odds.first().odd.value.toString(),
            coupon.selectedCount.toString(),
            SportType.fromType(value.event.sportType).toString(),
            value.eventName,
            customParams
          )
        }

        // After the products, the coupon id and selected count go out as a page view. A separate
        // AddCoupon custom event with no parameters follows it.
        wiso.sendPageView(dataParams, event.activity)
        wiso.customEvent("AddCoupon", null)
      }

      is AnalyticEvents.WisViewEventCard -> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addCommonParams(event.pageName, params)
        val eventHeader = event.eventHeaderResponse
        params["bly_betdate"] = eventHeader.matchDate.toString()
        params["bly_betid"] = eventHeader.betRadarId.toString()
        // When there is no tournament this stores the string "null" rather than a null value,
        // because toString on a null receiver returns "null".
        params["bly_betlig"] = eventHeader.tournament?.tournamentName.toString()
        params["bly_bettype"] = eventHeader.sportTypeOrDefault.toString()
        wiso.sendPageView(params, event.activity)
      }

      is AnalyticEvents.WisChangeSportType -> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addCommonParams(event.pageName, params)
        params["pcatc"] = event.sportType
        params["bly_bulletinType"] = event.bulletinType
        wiso.sendPageView(params, event.activity)
      }

      is AnalyticEvents.WisLogin -> {
        wiso.customEvent("Login", null)
      }

      is AnalyticEvents.WisRegister -> {
        wiso.customEvent("Register", null)
      }

      is AnalyticEvents.WisRemoveCoupon -> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addCommonParams("RemoveCoupon", params)
        wiso.customEvent("RemoveCoupon", params)
      }

      is AnalyticEvents.WisRemoveOdd -> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addCommonParams("RemoveBet", params)

        val data = event.oddParams

        // Phase 0 maps to Iddia and every other phase to Canlı. The phase is read from the nested
        // eventResponse, not from the odd params themselves.
        val categoryValue = when (data.eventResponse.bettingPhase) {
          0 -> "Iddia"
          else -> "Canlı"
        }
        params["bly_betcategory"] = categoryValue
        params["bly_betdate"] = data.eventDate.toString()
        params["bly_betid"] = data.eventId.toString() + ""
        params["bly_betlig"] = data.eventLeague
        params["bly_bettype"] = data.sportType
        wiso.customEvent("RemoveBet", params)
      }

      is AnalyticEvents.WisAddCoupon -> {
        // Built like the CouponPlayed branch, but under the page name CouponSaved. It sends only
        // an AddCoupon custom event that carries dataParams; no page view is sent.
        val dataParams: MutableMap<String, Any?> = LinkedHashMap()
        val customParams: MutableMap<String, String?> = LinkedHashMap<String, String?>()

        addCommonParams("CouponSaved", dataParams)

        val coupon = event.betCouponItem
        dataParams["trid"] = coupon.couponId.toString()
        dataParams["am"] = coupon.selectedCount.toString()

        for ((_, value) in coupon.events) {

          customParams["bly_isliveevent"] = value.event.isLiveEvent.toString()
          customParams["bly_islivestream"] = value.event.hasLiveStream.toString()
          customParams["bly_eventtype"] = value.event.eventType.toString()
          customParams["bly_bet_category"] =
            SportType.fromType(value.event.sportType).title
          customParams["bly_bet_start_date"] = value.event.eventStartDate.toString()
          customParams["bly_bet_id"] = value.event.eventId.toString()
          customParams["bly_bet_league"] = value.event.leagueName.toString()
          customParams["bly_bet_type"] = if (value.event.bettingPhase == 0) "Pre" else "Live"

          wiso.addProduct(
            value.event.eventId.toString(),
            value.odds.first().odd.value.toString(),
            coupon.selectedCount.toString(),
            SportType.fromType(value.event.sportType).toString(),
            value.eventName,
            customParams
          )
        }

        wiso.customEvent("AddCoupon", dataParams)
      }

      is AnalyticEvents.WisWithDrawPage -> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        addCommonParams("withdraw_page", params)
        // The three balances are stored as the event holds them, without the string conversion
        // that most other branches apply.
        params["total_balance"] = event.balance
        params["total_withdrawable_balance"] = event.withDrawableBalance
        params["non_withdrawable_balance"] = event.unWithDrawableBalance
        wiso.customEvent("view_withdraw_page", params)
      }
      else -> {}
    }
  }

  /**
   * Writes four keys that most events share, replacing any earlier values under them: the page
   * name (null allowed), the session's lastName under cuid, the device id under _anid, and usrnl
   * as "1" or "0" from isUserIdValid.
   */
  private fun addCommonParams(pageName: String?, params: MutableMap<String, Any?>) {
    params["p"] = pageName

    params["cuid"] = sessionManager.lastName

    val subscription = Dengage.getSubscription()
    // With no subscription, the safe call yields null and toString turns it into the string
    // "null", so _anid never holds a null value.
    params["_anid"] = subscription?.deviceId.toString()

    params["usrnl"] = if (sessionManager.isUserIdValid) "1" else "0"
  }

  // Removes the popup and web layer banners that the tracker added to the activity
  private fun Mivetra.removeLayers(activity: Activity) {
    // Each overlay view is handled in its own try. A failure on the popup, for example when its
    // parent is not a ViewGroup and the cast throws, still lets the web layer be tried. A view
    // that findViewById does not find is skipped and nothing is logged.
    var errorMessage: Exception? = null

    try {
      try {
        activity.findViewById<View>(R.id.wispop)?.also {
          (it.parent as ViewGroup).removeView(it)
          WisUtil.logPrefs(Mivetra.preferences, "popup banner removed from parent")
        }
      } catch (ignored: Exception) {
        WisUtil.logPrefs(Mivetra.preferences, "popup banner not found")
      }
      try {
        activity.findViewById<View>(R.id.wisweblayer)?.also {
          (it.parent as ViewGroup).removeView(it)
          WisUtil.logPrefs(Mivetra.preferences, "webview banner removed from parent")
        }
      } catch (ignored: Exception) {
        WisUtil.logPrefs(Mivetra.preferences, "webview banner not found")
      }
    } catch (e: Exception) {
      errorMessage = e
    }

    errorMessage?.message
  }

  override fun initialize(ctx: Context) {
    // The tracker has to exist before any trackEvent call, because every branch except the else
    // reads the lateinit wiso.
    wiso = Mivetra(0)
  }

  override fun setUserProperty(property: Any?, key: String) {}
}

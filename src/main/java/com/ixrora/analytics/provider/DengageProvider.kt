/*
 * Forwards login state, page views, deep-link campaign parameters, notification permission and
 * cart-style betting events to the Dengage SDK. trackEvent maps each accepted event type to a
 * Dengage call. Cart-style events go through sendCardEvent, which sends one cart_events summary
 * followed by one cart_events_detail record per detail map, all sharing a random identifier.
 * Properties and user properties only reach the debug log. Exceptions in both event paths go to
 * Crashlytics as log lines and are swallowed.
 */
package com.ixrora.analytics.provider

import android.content.Context
import android.util.Log
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsProvider
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.session.SessionManager
import com.ixrora.util.extensions.orEmpty
import com.dengage.sdk.Dengage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import javax.inject.Inject

/**
 * One instance per application scope, holding the session manager read for the contact key and the
 * Crashlytics instance used for error breadcrumbs.
 */
@PerApplication
class DengageProvider @Inject constructor(
  val sessionManager: SessionManager,
  val crashlytics: FirebaseCrashlytics
) : AnalyticsProvider {

  /**
   * Thirteen event types pass, one for each when branch in trackEvent. An accepted type without a
   * branch would fall into the empty else and be dropped without notice.
   */
  override fun shouldTrackEvent(event: AnalyticEvents) =
    event is AnalyticEvents.User.LoggedIn ||
      event is AnalyticEvents.User.SignUp ||
      event is AnalyticEvents.User.LoggedOut ||
      event is AnalyticEvents.DengageViewItem ||
      event is AnalyticEvents.OddAdded ||
      event is AnalyticEvents.OddRemoved ||
      event is AnalyticEvents.CouponPlayed ||
      event is AnalyticEvents.PageView ||
      event is AnalyticEvents.RaffleEvents.CompletePlaceBet ||
      event is AnalyticEvents.QuavoZo.CompletePlaceBetInScratchCard ||
      event is AnalyticEvents.CouponShareClick ||
      event is AnalyticEvents.DeepLink ||
      event is AnalyticEvents.NotificationPermission

  /**
   * Every property is accepted, but trackProperty only writes it to the debug log, so nothing
   * reaches Dengage.
   */
  override fun shouldTrackProperty(property: AnalyticProperties) = true

  override fun initialize(context: Context) {}

  override fun trackProperty(property: AnalyticProperties) {
    Log.d("IxroraProvider", property.toString())
  }

  override fun setUserProperty(value: Any?, key: String) {
    Log.d("IxroraProvider", "Key, value: $key, $value")
  }

  /**
   * Builds the summary from type plus whichever optional arguments are non-null and sends it, then
   * stamps each detail map with the same identifier and sends it. The stamping writes into the
   * caller's maps. Example: a coupon with three odds yields one cart_events record and three
   * cart_events_detail records sharing one UUID, and an empty cartDetails sends only the summary.
   */
  fun sendCardEvent(
    type: String,
    cartDetails: ArrayList<HashMap<String, Any?>>,
    totalAmount: String? = null,
    gameType: String? = null,
    shareSource: String? = null,
    couponId: String? = null
  ) {
    try {
      // A fresh UUID per call is the only link between a summary and its detail records.
      val uuid = UUID.randomUUID().toString()
      val cartEvent = hashMapOf(
        "identifier" to uuid,
        "type" to type
      )
      // A null argument leaves its key out of the summary instead of sending an empty value.
      totalAmount?.let { cartEvent["total_coupon_amount"] = totalAmount }
      gameType?.let { cartEvent["game_type"] = gameType }
      shareSource?.let { cartEvent["share_source"] = shareSource }
      couponId?.let { cartEvent["coupon_id"] = couponId }

      // The summary is sent first, so if this call throws, no detail record is sent.
      Dengage.sendDeviceEvent("cart_events", cartEvent)

      cartDetails.forEach { card ->
        card["identifier"] = uuid
        // A throw partway through leaves earlier details sent and later ones skipped, and the
        // catch below only logs it.
        Dengage.sendDeviceEvent("cart_events_detail", card)
      }
    } catch (e: Exception) {
      // crashlytics.log leaves a breadcrumb for later reports, not a separate non-fatal error.
      crashlytics.log("Dengage send card event exception =${e.message}")
    }
  }

  override fun trackEvent(event: AnalyticEvents) {
    try {
      when (event) {
        is AnalyticEvents.User.LoggedIn -> {
          // Login and sign-up both set the Dengage contact key from sessionManager.lastName, read
          // at the moment the event is tracked.
          Dengage.setContactKey(sessionManager.lastName)
        }
        is AnalyticEvents.User.SignUp -> {
          Dengage.setContactKey(sessionManager.lastName)
        }
        is AnalyticEvents.User.LoggedOut -> {
          Dengage.setContactKey("")
        }
        is AnalyticEvents.DengageViewItem -> {
          // Reported as view_cart with one detail map. liveBet and hasLiveStream become "1" only
          // when exactly true, so false and null both give "0".
          sendCardEvent(
            "view_cart",
            arrayListOf(
              hashMapOf(
                "event_id" to event.matchInfo.eventId.toString(),
                "event_name" to event.matchInfo.eventHeaderResponse.eventName.toString(),
                "sport_type" to event.matchInfo.eventHeaderResponse.sportTypeOrDefault.title,
                "bet_league" to event.matchInfo.eventHeaderResponse.tournament?.tournamentName.toString(),
                "is_live_event" to if (event.matchInfo.eventHeaderResponse.liveBet == true) "1" else "0",
                "is_live_stream" to if (event.matchInfo.eventHeaderResponse.hasLiveStream == true) "1" else "0"
              )
            )
          )
        }
        is AnalyticEvents.OddAdded -> {
          // is_live_event is sent as "1" or "0", but is_live_stream passes the raw liveStream
          // value through unchanged.
          sendCardEvent(
            "add_to_cart",
            arrayListOf(
              hashMapOf(
                "event_id" to event.oddParam.eventId.toString(),
                "event_name" to event.oddParam.eventName.orEmpty(),
                "sport_type" to event.oddParam.sportType,
                "market_name" to event.oddParam.marketName,
                "market_value" to event.oddParam.oddValue,
                "event_type" to event.oddParam.eventResponse.eventType,
                "bet_league" to event.oddParam.eventResponse.leagueName.orEmpty(),
                "is_live_event" to if (event.oddParam.isLiveEvent) "1" else "0",
                "is_live_stream" to event.oddParam.eventResponse.liveStream
              )
            )
          )
        }
        is AnalyticEvents.OddRemoved -> {
          // Same fields as add_to_cart. event_id is listed twice with the same value, so the map
          // still holds a single entry for it.
          sendCardEvent(
            "remove_from_cart",
            arrayListOf(
              hashMapOf(
                "event_id" to event.oddParam.eventId.toString(),
                "event_name" to event.oddParam.eventName.orEmpty(),
                "sport_type" to event.oddParam.sportType,
                "market_name" to event.oddParam.marketName,
                "market_value" to event.oddParam.oddValue,
                "event_type" to event.oddParam.eventResponse.eventType,
                "event_id" to event.oddParam.eventId.toString(),
                "bet_league" to event.oddParam.eventResponse.leagueName.orEmpty(),
                "is_live_event" to if (event.oddParam.isLiveEvent) "1" else "0",
                "is_live_stream" to event.oddParam.eventResponse.liveStream
              )
            )
          )
        }
        is AnalyticEvents.CouponPlayed -> {
          // One detail map per odd on the coupon. Each map also repeats coupon-level fields:
          // coupon_id, total amount and game type.
          val cartEventList = arrayListOf<HashMap<String, Any?>>()
          // The let receivers are unused, and each value comes straight from eventParams. bet_type
          // is "Pre" only when bettingStatus equals 0; any other value, null included, gives
          // "Live".
          event.oddParams.forEach { eventParams ->

            hashMapOf<String, Any?>(
              "coupon_id" to event.couponId.orEmpty(),
              "event_id" to eventParams.eventResponse.let {
                eventParams.eventId.toString()
              },
              "event_name" to eventParams.eventResponse.let {
                eventParams.eventName.orEmpty()
              },
              "sport_type" to eventParams.eventResponse.let {
                eventParams.sportType
              },
              "market_name" to eventParams.marketName,
              "market_value" to eventParams.oddValue,
              "total_coupon_amount" to event.betAmount,
              "is_live_event" to if (eventParams.isLiveEvent) "1" else "0",
              "is_live_stream" to eventParams.eventResponse.liveStream,
              "event_type" to eventParams.eventResponse.eventType,
              "bet_start_date" to eventParams.eventResponse.eventStartDate.toString(),
              "bet_league" to eventParams.eventResponse.leagueName.orEmpty(),
              "game_type" to event.gameType.orEmpty(),
              "bet_type" to if (eventParams.eventResponse.bettingStatus == 0) "Pre" else "Live"
            ).also { map ->
              cartEventList.add(map)
            }
          }
          // The summary carries betAmount's string form and gameType. Example: a coupon with two
          // odds sends one purchase summary and two detail records under one identifier.
          sendCardEvent("purchase", cartEventList, event.betAmount.toString(), event.gameType)
        }
        is AnalyticEvents.DeepLink -> {
          // All three utm keys are always present, and any missing query parameter passes through
          // orEmpty.
          val eventMap = hashMapOf(
            "utm_source" to event.deepLink.getQueryParameter("utm_source").orEmpty(),
            "utm_medium" to event.deepLink.getQueryParameter("utm_medium").orEmpty(),
            "utm_campaign" to event.deepLink.getQueryParameter("utm_campaign").orEmpty()
          )
          // Sent directly rather than through sendCardEvent, so this record carries no identifier.
          Dengage.sendDeviceEvent("campaign", eventMap)
        }
        is AnalyticEvents.PageView -> {
          val pageEvent = hashMapOf(
            "page_type" to event.name
          )
          // Uses Dengage's page view call, not a device event, with the event name as page_type.
          Dengage.pageView(pageEvent)
        }
        is AnalyticEvents.RaffleEvents.CompletePlaceBet -> {
          // Raffle purchases have no per-item data, so the single detail map just repeats the
          // summary's amount and game type.
          val list = arrayListOf<HashMap<String, Any?>>()
          val map = hashMapOf<String, Any?>(
            "total_coupon_amount" to event.totalTicketAmount.toString(),
            "game_type" to event.gameType
          )
          list.add(map)
          sendCardEvent(
            "purchase",
            list,
            event.totalTicketAmount.toString(),
            event.gameType
          )
        }
        is AnalyticEvents.QuavoZo.CompletePlaceBetInScratchCard -> {
          // Same shape as the raffle branch, but the amount comes from totalCardAmount.
          val list = arrayListOf<HashMap<String, Any?>>()
          val map = hashMapOf<String, Any?>(
            "total_coupon_amount" to event.totalCardAmount.toString(),
            "game_type" to event.gameType
          )
          list.add(map)
          sendCardEvent(
            "purchase",
            list,
            event.totalCardAmount.toString(),
            event.gameType
          )
        }

        is AnalyticEvents.CouponShareClick -> {
          // The summary's totalAmount and gameType stay null and are left out. The single detail
          // map repeats share_source and coupon_id.
          val list = arrayListOf<HashMap<String, Any?>>()
          val map = hashMapOf<String, Any?>(
            "share_source" to event.shareSource,
            "coupon_id" to event.couponId
          )
          list.add(map)
          sendCardEvent(
            "tribun_share",
            list,
            shareSource = event.shareSource,
            couponId = event.couponId
          )
        }
        is AnalyticEvents.NotificationPermission -> {
          // Passes the granted flag from the event straight to Dengage.
          Dengage.setUserPermission(event.isGranted)
        }
        else -> {}
      }
    } catch (e: Exception) {
      // Any failure in the branches above ends here, so the manager's own catch and warning log
      // never see Dengage errors.
      crashlytics.log("Dengage track event exception =${e.message}")
    }
  }
}

/*
 * Fans analytics calls out to a set of providers. Construction initializes every provider with the
 * context. Each event or property call then asks every provider whether it wants the item before
 * handing it over. After construction, failures are caught so callers never see an exception, but
 * a throw from one provider ends that loop, so providers later in the set miss that item.
 */
package com.ixrora.analytics

import android.content.Context
import android.util.Log

@Suppress("MemberVisibilityCanPrivate")
class AnalyticsManager(
  val context: Context,
  val properties: Map<String, Any>,
  val providers: MutableSet<AnalyticsProvider>
) {

  /**
   * Runs during construction without a try, so a provider whose initialize throws stops the
   * manager from being built.
   */
  init {
    providers.forEach { it.initialize(context) }
  }

  /**
   * Goes to every provider with no shouldTrack filter, and failures are dropped without the
   * warning log the track methods write.
   */
  fun setUserProperty(value: Any?, key: String) {
    try {
      providers.forEach { it.setUserProperty(value, key) }
    } catch (e: Exception) {
      // user property failures are ignored
    }
  }

  fun trackProperty(property: AnalyticProperties) {
    try {
      providers.forEach { provider ->
        if (provider.shouldTrackProperty(property)) {
          provider.trackProperty(property)
        }
      }
    } catch (e: Exception) {
      Log.w("AnalyticsManager", "exception=$e")
    }
  }

  fun trackEvent(event: AnalyticEvents) {
    try {
      providers.forEach { provider ->
        if (provider.shouldTrackEvent(event)) {
          provider.trackEvent(event)
        }
      }
    } catch (e: Exception) {
      Log.w("AnalyticsManager", "exception=$e")
    }
  }

  // The screens call the same two jobs under these names too
  fun sendEvent(event: AnalyticEvents) = trackEvent(event)

  fun logEvent(event: AnalyticEvents) = trackEvent(event)

  fun track(event: AnalyticEvents) = trackEvent(event)

  fun logProperty(property: AnalyticProperties) = trackProperty(property)

  /**
   * This overload shares a name with setUserProperty(value, key) but takes the trackProperty path
   * with its per-provider filter instead.
   */
  fun setUserProperty(property: AnalyticProperties) = trackProperty(property)

  fun setUserAttribute(value: Any?, key: String) = setUserProperty(value, key)
}

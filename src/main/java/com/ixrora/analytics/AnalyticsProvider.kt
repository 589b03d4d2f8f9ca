/*
 * Contract for one analytics backend: it is initialized once with a context, and its shouldTrack
 * checks gate each matching track call.
 */
package com.ixrora.analytics

import android.content.Context
import org.json.JSONException

interface AnalyticsProvider {
  fun shouldTrackEvent(event: AnalyticEvents): Boolean
  fun shouldTrackProperty(property: AnalyticProperties): Boolean
  fun trackEvent(event: AnalyticEvents)
  /**
   * A JSONException thrown here is absorbed by the manager's catch around trackProperty.
   */
  @Throws(JSONException::class)
  fun trackProperty(property: AnalyticProperties)
  fun setUserProperty(value: Any?, key: String)
  fun initialize(context: Context)
}

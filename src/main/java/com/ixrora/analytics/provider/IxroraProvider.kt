/*
 * Accepts every event and property and writes each to the Android debug log under the
 * IxroraProvider tag, sending nothing anywhere else. initialize does nothing. Because both filters
 * return true, every item the manager routes reaches it, which makes its log a full trace of
 * tracked calls.
 */
package com.ixrora.analytics.provider

import android.content.Context
import android.util.Log
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsProvider
import com.ixrora.injection.scopes.PerApplication
import javax.inject.Inject

@PerApplication
class IxroraProvider
@Inject
constructor(
) : AnalyticsProvider {

  override fun initialize(context: Context) {

  }

  override fun shouldTrackEvent(event: AnalyticEvents) = true

  override fun shouldTrackProperty(property: AnalyticProperties) = true

  override fun trackProperty(property: AnalyticProperties) {
    Log.d("IxroraProvider", property.toString())
  }

  override fun trackEvent(event: AnalyticEvents) {
    Log.d("IxroraProvider", event.toString())
  }

  // User properties are also only logged, as the key followed by the value.
  override fun setUserProperty(value: Any?, key: String) {
    Log.d("IxroraProvider", "Key, value: $key, $value")
  }

}

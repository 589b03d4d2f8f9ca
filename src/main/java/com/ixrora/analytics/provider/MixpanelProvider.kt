/*
 * Sends analytics events and user properties to Mixpanel, naming each by its class's simple name
 * and turning its fields into JSON through the reflection helpers; getMixpanel hands the same
 * client to other callers. initialize has to run before any other call, since the client is
 * lateinit and reading it earlier throws.
 */
package com.ixrora.analytics.provider

import android.content.Context
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsProvider
import com.ixrora.analytics.analyticsName
import com.ixrora.analytics.analyticsParams
import com.ixrora.injection.scopes.PerApplication
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import org.json.JSONObject

@PerApplication
class MixpanelProvider @Inject constructor() : AnalyticsProvider {

  private lateinit var mixpanel: MixpanelAPI

  fun getMixpanel(): MixpanelAPI = mixpanel

  override fun initialize(context: Context) {
    mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)
    // the setting that points the app at a backend points Mixpanel at it too
    System.getProperty("ixrora.backend")?.let { mixpanel.setServerURL(it.trimEnd('/')) }
  }

  override fun shouldTrackEvent(event: AnalyticEvents) = true

  override fun shouldTrackProperty(property: AnalyticProperties) = true

  override fun trackEvent(event: AnalyticEvents) {
    mixpanel.track(event.analyticsName, toJson(event.analyticsParams()))
  }

  override fun trackProperty(property: AnalyticProperties) {
    val params = property.analyticsParams()
    // Zero or one field goes under the class name, so Balance(12.5) sets Balance to the number
    // 12.5; with more fields each field name becomes its own people property.
    mixpanel.people.set(toJson(if (params.size <= 1) mapOf(property.analyticsName to params.values.singleOrNull()) else params))
  }

  override fun setUserProperty(value: Any?, key: String) {
    mixpanel.people.set(key, value)
  }

  private fun toJson(params: Map<String, Any?>) = JSONObject().apply {
    // Numbers, booleans and strings keep their JSON type, and a Date or a list is sent as its
    // toString. A null value leaves the key out, because JSONObject.put removes a key that is
    // given null.
    params.forEach { (key, value) -> put(key, if (value is Number || value is Boolean || value is String) value else value?.toString()) }
  }
}

/*
 * Sends analytics events and user properties to Firebase Analytics, naming each by its class's
 * simple name and turning its fields into parameters through the reflection helpers. initialize
 * has to run first: until then the client is null, and the safe calls drop every event and
 * property without an error. Each event also refreshes the user id from the session, and clears it
 * whenever the session reports the id as not valid.
 */
package com.ixrora.analytics.provider

import android.content.Context
import android.os.Bundle
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsProvider
import com.ixrora.analytics.analyticsName
import com.ixrora.analytics.analyticsParams
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.session.SessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

@PerApplication
class FirebaseProvider @Inject constructor(
  private val sessionManager: SessionManager
) : AnalyticsProvider {

  private var firebaseAnalytics: FirebaseAnalytics? = null

  override fun initialize(context: Context) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(context)
  }

  override fun shouldTrackEvent(event: AnalyticEvents) = true

  override fun shouldTrackProperty(property: AnalyticProperties) = true

  override fun trackEvent(event: AnalyticEvents) {
    val params = Bundle()
    // An Int is widened to a long parameter like a Long, and a Double stays a double. Anything
    // else, Boolean and Float included, goes as its toString, and null goes as a null string.
    event.analyticsParams().forEach { (key, value) ->
      when (value) {
        is Long -> params.putLong(key, value)
        is Int -> params.putLong(key, value.toLong())
        is Double -> params.putDouble(key, value)
        else -> params.putString(key, value?.toString())
      }
    }
    firebaseAnalytics?.setUserId(if (sessionManager.isUserIdValid) sessionManager.userId else null)
    firebaseAnalytics?.logEvent(event.analyticsName, params)
  }

  override fun trackProperty(property: AnalyticProperties) {
    val params = property.analyticsParams()
    // With zero or one field the class name is the key, so Vip(true) sets Vip to "true"; with more
    // fields each field name becomes a property of its own.
    if (params.size <= 1) {
      setUserProperty(params.values.singleOrNull(), property.analyticsName)
    } else {
      params.forEach { (key, value) -> setUserProperty(value, key) }
    }
  }

  override fun setUserProperty(value: Any?, key: String) {
    firebaseAnalytics?.setUserProperty(key, value?.toString())
  }
}

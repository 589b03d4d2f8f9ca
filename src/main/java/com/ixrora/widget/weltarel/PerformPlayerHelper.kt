/*
 * Drives the player from outside the view: it holds a weak reference to the control view, builds a
 * watch URL, loads it into the player, and turns player state changes into overlay visibility and
 * analytics events. attachControlView creates the player and registers the listener. prepareUrl
 * stores a pending URL that is loaded right away or later through loadPendingUrl, which creates a
 * player if none exists. The listener times each stretch from PLAYING to the next other state and
 * reports the duration when a stream param is set and allows tracking.
 */
package com.ixrora.widget.weltarel

import android.content.Context
import android.widget.FrameLayout
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class PerformPlayerHelper @Inject constructor(
  @ActivityContext private val appContext: Context,
  private val analyticsManager: AnalyticsManager
) {

  /**
   * Weak, so the helper does not keep a detached view alive.
   */
  private var controlViewRef: WeakReference<PerformPlayerControlView>? = null
  private var streamParam: StreamParam? = null
  /**
   * Holds at most one URL; release, clearControlView and a successful load all clear it.
   */
  private var pendingUrl: String? = null
  /**
   * Zero means no play session is being timed.
   */
  private var startTimeMillis: Long = 0L
  private var totalTimeMillis: Long = 0L

  fun getControlView(): PerformPlayerControlView? = controlViewRef?.get()

  fun getPerformPlayer(): WebViewPerform? = getControlView()?.getPerformPlayer()

  fun attachControlView(view: PerformPlayerControlView) {
    // Releases the player of any earlier view and drops its pending URL before switching views.
    clearControlView()
    controlViewRef = WeakReference(view)
    getControlView()?.initPlayer()
    // Must follow initPlayer, since the player is created there; the listener set ignores a
    // repeated add of the same object.
    getPerformPlayer()?.setPlayerListener(performListener)
  }

  fun release() {
    pendingUrl = null
    getControlView()?.releasePlayer()
  }

  /**
   * A non-empty URL is consumed and true returned even when no control view is attached, in which
   * case the URL is dropped unloaded.
   */
  fun loadPendingUrl(): Boolean {
    var handled = false
    pendingUrl?.let {
      if (it.isNotEmpty()) {
        getControlView()?.apply {
          if (playerRef?.get() == null) {
            initPlayer()
          }
          playerRef?.get()?.loadUrl(it)
        }
        handled = true
        pendingUrl = null
      }
    }
    return handled
  }

  fun clearControlView() {
    controlViewRef?.get()?.releasePlayer()
    controlViewRef?.clear()
    controlViewRef = null
    pendingUrl = null
  }

  fun prepareUrl(
    url: String,
    oauthToken: String,
    streamUser: String,
    uuid: String,
    streamUuid: String,
    height: Int,
    loadNow: Boolean
  ) {
    // An empty base falls back to the fixed default address.
    val baseUrl = url.ifEmpty { "https://content.sportsbook.example/statics" }
    val builder = StringBuilder().apply {
      append(baseUrl)
      append("/watch-and-bet/?channel=android&renderType=perform")
      append("&uuid=$uuid")
      append("&streamUuid=$streamUuid")
      append("&streamUser=$streamUser")
      append("&oauthToken=$oauthToken")
      // Width is the current screen width in dp, read when the URL is built, not when it loads.
      append("&width=${appContext.resources.configuration.screenWidthDp}")
      append("&height=$height")
    }
    pendingUrl =  builder.toString()
    if (loadNow) {
      loadPendingUrl()
    }
  }

  fun setStreamParam(param: StreamParam?) {
    // Stores a copy with the eighth field replaced by a fixed label; null clears the stored param.
    streamParam =
        param?.let {
          StreamParam(
              it.eventId,
              it.eventName,
              it.isLive,
              it.sportType,
              it.league,
              it.matchDate,
              it.referrer,
              "Perform (Highlights)",
              it.trackEvents,
              it.isHighlightEvent
          )
        }
  }

  private val performListener = object : WebViewPerform.PerformPlayerListener {
    override fun onLoadingChanged(loading: Boolean) {}

    override fun onVisibilityChanged(visible: Boolean) {}

    override fun onStateChanged(state: WebViewPerform.STATE) {
      when (state) {
        // Each PLAYING hides the overlay, resets both timers, records the watch property and a
        // start event, then starts the clock.
        WebViewPerform.STATE.PLAYING -> { // Start
          getControlView()?.findCachedView(R.id.performOverlay)?.apply {
            this as FrameLayout
            ViewUtil.setVisibleOrGone(this, false)
          }
          startTimeMillis = 0L
          totalTimeMillis = 0L
          analyticsManager.run {
            trackProperty(AnalyticProperties.Event.EventWatch)
            streamParam?.run { trackEvent(AnalyticEvents.StartStream(this)) }
          }
          startTimeMillis = System.currentTimeMillis()
          Timber.i(
              "VideoPlayerHelper-Start",
              "startTimeInMillis = $startTimeMillis"
          )
        }
        else -> { // Pause or destroy
          // PAUSED and DESTROY both show the overlay again.
          getControlView()?.findCachedView(R.id.performOverlay)?.apply {
            this as FrameLayout
            ViewUtil.setVisibleOrGone(this, true)
          }
          // The guard keeps a pause followed by destroy, or any state without a prior PLAYING,
          // from being counted twice.
          if (startTimeMillis != 0L) {
            totalTimeMillis += (System.currentTimeMillis() - startTimeMillis)
            Timber.i(
                "VideoPlayerHelper-Pause",
                "startTimeInMillis = $startTimeMillis, totalTimeInMillis = $totalTimeMillis "
            )
            startTimeMillis = 0L
            // Event Tracker
            if (totalTimeMillis > 0) {
              // For example, 90,500 ms gives 90.5 seconds and about 1.508 minutes before
              // formatting.
              val totalTimeSeconds = totalTimeMillis.toDouble() / 1000
              val totalTimeMinutes =
                  Utility.formatTwoDecimals(totalTimeSeconds / 60).toDouble()
              Timber.i("VideoPlayerHelper-Total", "$totalTimeMinutes minutes")
              // Reset so each session is reported once and the next PLAYING starts from zero.
              totalTimeMillis = 0L
              streamParam?.let { param ->
                if (totalTimeMinutes > 0 && param.trackEvents) {
                  analyticsManager.trackEvent(
                      AnalyticEvents.LiveStream(
                          totalTimeMinutes,
                          Utility.longOrZero(param.eventId).toString(),
                          Utility.orEmpty(param.eventName)
                      )
                  )

                  analyticsManager.trackProperty(AnalyticProperties.Event.EventWatchSeconds(totalTimeSeconds))
                  analyticsManager.trackEvent(
                      AnalyticEvents.FinishStream(param, totalTimeSeconds)
                  )
                }
              }
            }
          }
        }
      }
    }
  }
}

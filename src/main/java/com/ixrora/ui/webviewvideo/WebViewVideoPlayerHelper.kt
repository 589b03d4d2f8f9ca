/*
 * Measures how long a web-view video plays and reports it to analytics. setStreamParam should come
 * before start, so the start and finish events carry the stream relabelled with a fixed provider.
 * start resets both counters, logs the watch property and a start event, then stamps the start
 * time. pause adds the elapsed time and converts it to minutes. For a live stream with positive
 * minutes, it logs live-stream, watch-seconds and finish events.
 */
package com.ixrora.ui.webviewvideo

import android.content.Context
import android.util.Log
import android.webkit.WebView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

class WebViewVideoPlayerHelper @Inject constructor(@ActivityContext context: Context, private val analyticsManager: AnalyticsManager) {
    private var startTimeInMillis: Long = 0L
    private var totalTimeInMillis: Long = 0L
    private var streamParam: StreamParam? = null
    private var webView: WebView? = null

    fun setStreamParam(streamParam: StreamParam?) {
        // copy replaces only provider and keeps the other fields, and a null param stays null.
        this.streamParam = streamParam?.copy(provider = "Perform (Highlights)")
    }

    fun start(webView: WebView?) {
        startTimeInMillis = 0L
        totalTimeInMillis = 0L
        if (this.webView != null) {
            this.webView = null
        }
        this.webView = webView
        analyticsManager.logProperty(AnalyticProperties.Event.EventWatch)
        streamParam?.let { streamParam ->
            analyticsManager.logEvent(AnalyticEvents.StartStream(streamParam))
        }
        startTimeInMillis = System.currentTimeMillis()
        Log.w("VideoPlayerHelper-Start", "startTimeInMillis = $startTimeInMillis")
    }

    fun pause() {
        // A zero start time means no active start, so a second pause without a new start adds
        // nothing.
        if (startTimeInMillis != 0L) {
            totalTimeInMillis += (System.currentTimeMillis() - startTimeInMillis)
            Log.w("VideoPlayerHelper-Pause", "startTimeInMillis = $startTimeInMillis, totalTimeInMillis = $totalTimeInMillis ")
            startTimeInMillis = 0L
            if (totalTimeInMillis > 0L) {
                val totalTimeInSeconds = totalTimeInMillis.toDouble() / 1000
                // For example, 90000 ms gives 90.0 seconds and 1.5 minutes before formatting.
                val totalMinutes = Utility.formatDouble(totalTimeInSeconds / 60).toDouble()
                Log.w("VideoPlayerHelper-Total", "$totalMinutes minutes")
                // The total is cleared before the stream check, so time from a missing or non-live
                // stream is dropped rather than carried over.
                totalTimeInMillis = 0L

                streamParam?.let { streamParam ->
                    if (totalMinutes > 0.0 && streamParam.isLive) {
                        val liveStreamEvent = AnalyticEvents.LiveStream(totalMinutes, Utility.orZero(streamParam.eventId).toString(), Utility.orEmpty(streamParam.eventName))
                        analyticsManager.also { analyticsManager ->
                            analyticsManager.logEvent(liveStreamEvent)
                            analyticsManager.logProperty(AnalyticProperties.Event.EventWatchSeconds(totalTimeInSeconds))
                            analyticsManager.logEvent(AnalyticEvents.FinishStream(streamParam, totalTimeInSeconds))
                        }
                    }
                }
            }
        }
    }
}

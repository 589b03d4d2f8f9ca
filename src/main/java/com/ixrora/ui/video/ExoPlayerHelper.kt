/*
 * Owns at most one ExoPlayer for a stream URL and measures how long it is watched for analytics.
 * play() resets the timers, releases any earlier player, builds a new one on the given PlayerView
 * and attaches the shared listener. The listener sends a start event when playback becomes ready.
 * It adds each played stretch to a running total and reports minutes and seconds when playback
 * pauses in the READY state. streamParam must be set before playback for any stream event to be
 * sent, and its trackEvents flag gates all timing.
 */
package com.ixrora.ui.video

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.util.extensions.Utility
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Inject
import timber.log.Timber

@UnstableApi
class ExoPlayerHelper @Inject constructor(
    @ActivityContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) {

    /**
     * When null, no start, live-stream or finish events are sent.
     */
    var streamParam: StreamParam? = null
    /**
     * 0 means no stretch is currently being timed; otherwise it holds the wall-clock start of the
     * current stretch.
     */
    private var startTimeInMillis = 0L
    /**
     * Milliseconds watched since the last report; reset to 0 once reported and on each play().
     */
    private var totalTimeInMillis = 0L

    var player: ExoPlayer? = null

    private val playerListener = object : Player.Listener {
        // Runs on every change to READY while playWhenReady is true, so a return from buffering
        // sends StartStream again and restarts the timer.
        override fun onPlaybackStateChanged(playbackState: Int) {
            val player = player ?: return
            if (player.playWhenReady) {
                if (playbackState == Player.STATE_READY) {
                    streamParam?.let {
                        Timber.d("Start Stream - ${it.eventName}")
                        analyticsManager.trackEvent(AnalyticEvents.StartStream(it))
                    }
                    streamParam?.also { streamParam ->
                        if (streamParam.trackEvents) {
                            startTimeInMillis = System.currentTimeMillis()
                            Timber.i("ExoPlayerHelper-Start", "startTimeInMillis = $startTimeInMillis")
                        }
                    }
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Timber.d("isPlaying: $isPlaying")
            // Fallback start: if playing begins while nothing is being timed, timing starts here.
            if (isPlaying && startTimeInMillis == 0L && streamParam?.trackEvents == true) {
                startTimeInMillis = System.currentTimeMillis()
            }
            // Only a stop while READY (a user pause) is counted. A stop from buffering or ending
            // leaves startTimeInMillis running.
            if (!isPlaying && player?.playbackState == Player.STATE_READY) {
                streamParam?.also { streamParam ->
                    if (streamParam.trackEvents && startTimeInMillis > 0L) {
                        // Example: a start at 10,000 and a pause at 100,000 add 90,000 ms to the
                        // total.
                        totalTimeInMillis += System.currentTimeMillis() - startTimeInMillis
                        Timber.i(
                            "ExoPlayerHelper-Pause",
                            "startTimeInMillis = $startTimeInMillis, totalTimeInMillis = $totalTimeInMillis "
                        )
                        startTimeInMillis = 0L
                    }
                }
                Timber.tag("ExoPlayerHelper-pause")

                Timber
                    .i("startTimeInMillis = $startTimeInMillis, totalTimeInMillis = $totalTimeInMillis ")
                if (totalTimeInMillis > 0) {
                    // Example: 90,000 ms gives 90.0 seconds, and 90.0 / 60 = 1.5 goes through
                    // Utility.formatTwoDecimals and back to a Double.
                    val seconds = totalTimeInMillis.div(1000.0)
                    val minute = Utility.formatTwoDecimals(seconds.div(60.0))
                        .toDouble()
                    Timber.i("ExoPlayerHelper-Total", "$minute minutes")
                    // Cleared before reporting, so each pause reports only the time since the
                    // previous report.
                    totalTimeInMillis = 0
                    streamParam?.also { streamParam ->
                        if (minute > 0.0 && streamParam.trackEvents) {
                            analyticsManager.trackEvent(
                                AnalyticEvents.LiveStream(
                                    minuteCount = minute,
                                    eventId = Utility.longOrZero(streamParam.eventId)
                                        .toString(),
                                    eventName = Utility.orEmpty(streamParam.eventName)
                                )
                            )

                            analyticsManager.trackProperty(
                                AnalyticProperties.Event.EventWatchSeconds(
                                    seconds = seconds
                                )
                            )

                            analyticsManager.trackEvent(
                                AnalyticEvents.FinishStream(
                                    streamParam = streamParam,
                                    watchTimeInSeconds = seconds
                                )
                            )
                        }
                    }
                    return
                }
                return
            }
        }

        override fun onPlayerError(error: PlaybackException) {
        }
    }

    /**
     * Starts playback of streamUrl on view; any earlier player is released first, so only one
     * instance exists at a time.
     */
    fun play(view: PlayerView, streamUrl: String, playWhenReady: Boolean) {
        startTimeInMillis = 0
        totalTimeInMillis = 0

        releasePlayer()

        // Stored in the field so the listener and the other methods act on this new instance.
        val player = ExoPlayer.Builder(context).build().also {
            player = it
        }

        view.setPlayer(player)
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(streamUrl)).build()

        player.setMediaItem(mediaItem)
        // C.TIME_UNSET seeks to the item's default position rather than a fixed offset.
        player.seekTo(C.TIME_UNSET)
        player.prepare()
        player.playWhenReady = playWhenReady
        // prepare() completes asynchronously, so READY and isPlaying callbacks arrive after the
        // listener is attached here.
        player.addListener(playerListener)

        // One EventWatch property is tracked per play() call, whether or not playback ever starts.
        analyticsManager.trackProperty(
            AnalyticProperties.Event.EventWatch
        )
    }

    fun pause() {
        player?.playWhenReady = false
    }


    /**
     * Calling prepare() again lets a player that has gone idle reload before it is told to play.
     */
    fun resume() {
        player?.prepare()
        player?.playWhenReady = true
    }


    /**
     * Exceptions are only logged. After a normal run, player is null, so pause, resume and seek
     * become no-ops until the next play().
     */
    fun releasePlayer() {
        try {
            player?.playWhenReady = false
            player?.release()
            player?.removeListener(playerListener)
            player = null
        } catch (e: Exception) {
            Timber.i("fun releaseExoPlayer() exception=$e")
        }
    }


    fun seekToDefaultPosition() {
        player?.seekTo(C.TIME_UNSET)
    }

    companion object {
        /**
         * Maps a Player state constant to a label for logging; any other value logs UNKNOWN_STATE.
         */
        fun logPlayerState(state: Int) {
            var stateString = "UNKNOWN_STATE"
            when (state) {
                Player.STATE_IDLE -> {
                    stateString = "ExoPlayer.STATE_IDLE"
                }
                Player.STATE_BUFFERING -> {
                    stateString = "ExoPlayer.STATE_BUFFERING"
                }
                Player.STATE_READY -> {
                    stateString = "ExoPlayer.STATE_READY"
                }
                Player.STATE_ENDED -> {
                    stateString = "ExoPlayer.STATE_ENDED"
                }
                else -> {
                }
            }
            Timber.i("changed state to $stateString")
        }
        /**
         * A single CookieManager in the companion, shared by all helpers. Its policy is set once,
         * when the companion is first initialized.
         */
        val cookieManager = CookieManager()

        init {
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }
}

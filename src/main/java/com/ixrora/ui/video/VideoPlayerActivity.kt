/*
 * Full-screen video screen that plays the URL passed in its intent through the injected
 * ExoPlayerHelper. onCreate installs the shared cookie manager, reads the URL and StreamParam,
 * shows the on-demand controls and wires them to ControlClickListener. It then requests landscape.
 * Playback starts in onStart and is paused in onStop. The player is released in onDestroy, on
 * back, on close or when DisplayHelper reports a second display. A PlayerEventListener is attached
 * on each start and restarts or reseeks playback after certain errors and idle states. The muted,
 * fullscreen and streamParam fields are shared with ControlClickListener, which reads and changes
 * them directly.
 */
package com.ixrora.ui.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.activity_video_player.*
import java.net.CookieHandler
import javax.inject.Inject

class VideoPlayerActivity : BaseMvpActivity<VideoPlayerContract.Presenter>(),
    VideoPlayerContract.View {

    /**
     * The intent extra keys and the action ids given to ControlClickListener. ROTATE has no branch
     * of its own there and is handled by the listener's else case.
     */
    companion object {
        const val KEY_CONTENT_URL = "contentURL"
        const val KEY_LIVE_STREAM_PARAM = "liveStreamParam"

        const val BACK = 0
        const val MUTE = 1
        const val PREVIOUS = 2
        const val NEXT = 3
        const val ROTATE = 4
    }

    @Inject
    lateinit var exoPlayerHelper: ExoPlayerHelper

    @Inject
    lateinit var displayHelper: DisplayHelper

    /**
     * Both flags are flipped by ControlClickListener, and fullscreen is also set in
     * onConfigurationChanged.
     */
    var muted = false
    var fullscreen = false

    var streamParam: StreamParam? = null
    /**
     * Comes from the intent or from the saved state, and is turned into an empty string when
     * playback starts.
     */
    var contentUrl: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_video_player
    }

    @OptIn(UnstableApi::class)
    override fun initViews() {
        exoPlayerHelper.streamParam = streamParam
    }

    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the helper's cookie manager as the process-wide default before super.onCreate.
        // It replaces the default only when another handler is installed.
        if (CookieHandler.getDefault() != ExoPlayerHelper.cookieManager) {
            CookieHandler.setDefault(ExoPlayerHelper.cookieManager)
        }
        super.onCreate(savedInstanceState)
        if (intent.extras == null || !intent.hasExtra(KEY_CONTENT_URL)) finish()
        contentUrl = intent.getStringExtra(KEY_CONTENT_URL)
        // The cast gives null when the extra is absent or is not a StreamParam.
        streamParam = intent.getParcelableExtra<Parcelable>(KEY_LIVE_STREAM_PARAM) as? StreamParam
        // displayCallback is a property, so it already exists here because property initializers
        // run during construction.
        displayHelper.displayCallback = displayCallback
        // Assigned here as well, once streamParam has been read from the intent.
        exoPlayerHelper.streamParam = streamParam
        // The on-demand controls are shown only when isLive is exactly false. A null streamParam
        // leaves them as the layout defines them.
        if (streamParam?.isLive == false) {
            exo_close.setVisible()
            exo_mute.setVisible()
            exo_rew.setVisible()
            exo_ffwd.setVisible()
            progressBarLayout.setVisible()
        }

        exo_close.setOnClickListener(ControlClickListener(this@VideoPlayerActivity, BACK))
        exo_mute.setOnClickListener(ControlClickListener(this@VideoPlayerActivity, MUTE))
        exo_rew.setOnClickListener(ControlClickListener(this@VideoPlayerActivity, PREVIOUS))
        exo_ffwd.setOnClickListener(ControlClickListener(this@VideoPlayerActivity, NEXT))

        exo_rotate.setVisible()
        exo_rotate.setOnClickListener(
            ControlClickListener(
                this@VideoPlayerActivity,
                ROTATE
            )
        )
        // A new instance starts with fullscreen false, so this requests landscape and sets
        // fullscreen to true.
        if (fullscreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            fullscreen = false
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            fullscreen = true
        }
    }

    /**
     * Only the content URL is saved across recreation. streamParam is read again from the intent
     * in onCreate.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        contentUrl = savedInstanceState.getString(KEY_CONTENT_URL)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_CONTENT_URL, contentUrl)
        super.onSaveInstanceState(outState)
    }

    override fun createInitialFragment(): BaseFragment? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the status and navigation bars in immersive mode, shows close and hides
        // rotate. Portrait keeps only the layout flags, so the bars stay visible, and it shows
        // rotate and hides close. Other orientations change nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                exo_close.setVisibleOrGone(true)
                exo_rotate.setVisibleOrGone(false)
                fullscreen = true
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                exo_close.setVisibleOrGone(false)
                exo_rotate.setVisibleOrGone(true)
                fullscreen = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background calls play again, because onStop
        // only pauses.
        startPlayback()
    }

    @OptIn(UnstableApi::class)
    override fun onStop() {
        exoPlayerHelper.pause()
        super.onStop()
    }

    @OptIn(UnstableApi::class)
    override fun onResume() {
        super.onResume()
        // Listening for displays is limited to the time between onResume and onPause.
        displayHelper.startListening()
        exoPlayerHelper.resume()
    }

    override fun onPause() {
        super.onPause()
        displayHelper.stopListening()
    }

    @OptIn(UnstableApi::class)
    override fun onDestroy() {
        exoPlayerHelper.releasePlayer()
        super.onDestroy()
    }

    @OptIn(UnstableApi::class)
    override fun onBackPressed() {
        // Same order as the BACK control: the position is read first, then the player is released,
        // then the highlight event is sent.
        val currentTimeSec = exoPlayerHelper.player?.run {
            (currentPosition / 1000).toInt()
        }
        exoPlayerHelper.releasePlayer()
        if (streamParam?.isHighlightEvent == true) {
            analyticsManager.sendEvent(AnalyticEvents.ViewHighlightsVideo(currentTimeSec))
        }
        super.onBackPressed()
    }

    /**
     * Registered with displayHelper in onCreate. It stops playback by releasing the player when a
     * second display connects.
     */
    val displayCallback = object : DisplayHelper.DisplayCallback {
        @OptIn(UnstableApi::class)
        override fun onSecondDisplayConnected() {
            exoPlayerHelper.releasePlayer()
        }
    }

    /**
     * Of the overridden callbacks, only playback state logging, the player error handler and
     * onPlayerStateChanged do anything.
     */
    inner class PlayerEventListener : Player.Listener {
        @OptIn(UnstableApi::class)
        override fun onPlaybackStateChanged(playbackState: Int) {
            ExoPlayerHelper.logPlayerState(playbackState)
        }

        override fun onLoadingChanged(isPlaying: Boolean) { }

        override fun onMediaMetadataChanged(metadata: MediaMetadata) { }

        override fun onTrackSelectionParametersChanged(p0: TrackSelectionParameters) { }

        override fun onRenderedFirstFrame() { }

        override fun onCues(p0: List<Cue>) { }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { }

        override fun onPlayerError(error: PlaybackException) {
            // The stream fell behind the live window, so playback is started again
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) startPlayback()
        }

        override fun onSurfaceSizeChanged(p0: Int, p1: Int) { }

        override fun onAvailableCommandsChanged(commands: Player.Commands) { }

        override fun onRepeatModeChanged(p0: Int) { }

        override fun onPositionDiscontinuity(p1: Player.PositionInfo, p2: Player.PositionInfo, p0: Int) { }

        override fun onEvents(player: Player, events: Player.Events) { }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) { }

        override fun onIsLoadingChanged(isLoading: Boolean) { }

        @OptIn(UnstableApi::class)
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Recovers when the player sits idle while it should be playing.
            if (playerView.player?.playWhenReady == true &&
                playWhenReady && playbackState == Player.STATE_IDLE
            ) {
                // "!= false" is true when isLive is true or when streamParam is null, so both go
                // to the default position. Only a stream known to be on demand keeps its place.
                if (streamParam?.isLive != false) {
                    exoPlayerHelper.seekToDefaultPosition()
                } else {
                    exoPlayerHelper.player?.run {
                        // Seeks to the current position to resume from the same point. With no
                        // player, the elvis falls back to the default position.
                        exoPlayerHelper.player?.seekTo(currentPosition)
                    } ?: exoPlayerHelper.seekToDefaultPosition()
                }
            }
        }

        override fun onVolumeChanged(p0: Float) { }

        override fun onVideoSizeChanged(p0: VideoSize) { }

        override fun onPlaybackParametersChanged(p0: PlaybackParameters) { }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) { }

        override fun onPlaybackSuppressionReasonChanged(p0: Int) { }

        override fun onTracksChanged(tracks: Tracks) { }

        override fun onDeviceInfoChanged(p0: DeviceInfo) { }

        override fun onDeviceVolumeChanged(p0: Int, p1: Boolean) { }

        override fun onPlayerErrorChanged(p0: PlaybackException?) { }

        override fun onIsPlayingChanged(p0: Boolean) { }

        override fun onCues(cues: CueGroup) { }

        override fun onMetadata(metadata: Metadata) { }

        override fun onAudioSessionIdChanged(p0: Int) { }

        override fun onSkipSilenceEnabledChanged(p0: Boolean) { }
    }

    /**
     * Called from onStart and after a behind-live-window error. After play it adds a new
     * PlayerEventListener to the player the view holds.
     */
    @OptIn(UnstableApi::class)
    fun startPlayback() {
        exoPlayerHelper.play(
            view = playerView,
            streamUrl = contentUrl.orEmpty(),
            playWhenReady = true,
        )
        playerView?.player?.addListener(PlayerEventListener())
    }
}

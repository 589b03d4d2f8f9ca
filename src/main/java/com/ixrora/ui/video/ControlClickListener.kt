/*
 * Handles taps on the video player's on-screen controls, one instance per control, each built with
 * an action id from VideoPlayerActivity's companion. onClick picks the action by that id and acts
 * straight on the activity's public state: the exoPlayerHelper player, the muted and fullscreen
 * flags, the mute icon and the requested orientation. The close action reads the position,
 * releases the player, sends the highlight event and finishes, in the same order as onBackPressed.
 */
package com.ixrora.ui.video

import android.content.pm.ActivityInfo
import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.util.extensions.setImageResWithTint
import kotlinx.android.synthetic.main.activity_video_player.*

class ControlClickListener(
    private val activity: VideoPlayerActivity,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            VideoPlayerActivity.BACK -> {
                // currentPosition is in milliseconds and is cut down to whole seconds, so 83500
                // becomes 83. The value is null when there is no player. It is read before
                // releasePlayer runs.
                val currentTimeSec = activity.exoPlayerHelper.player?.run {
                    (currentPosition / 1000).toInt()
                }
                activity.exoPlayerHelper.releasePlayer()
                if (activity.streamParam?.isHighlightEvent == true) {
                    activity.analyticsManager.sendEvent(AnalyticEvents.ViewHighlightsVideo(currentTimeSec))
                }
                activity.finish()
            }
            VideoPlayerActivity.MUTE -> {
                // The branch tests the state from before this tap, because muted is flipped only
                // afterwards.
                if (activity.muted) {
                    val helper = activity.exoPlayerHelper
                    val deviceVolume = helper.player?.deviceVolume!!
                    helper.player?.volume = deviceVolume.toFloat()
                    activity.exo_mute.setImageResWithTint(R.drawable.ic_unmute, 0)
                } else {
                    activity.exoPlayerHelper.player?.volume = 0f
                    activity.exo_mute.setImageResWithTint(R.drawable.ic_mute, 0)
                }
                activity.muted = !activity.muted
            }
            VideoPlayerActivity.PREVIOUS -> {
                val helper = activity.exoPlayerHelper
                helper.player?.run {
                    // Inside run, currentPosition belongs to the player, so a tap at 25000 ms
                    // seeks to 15000 ms, ten seconds back.
                    helper.player?.seekTo(currentPosition - 10000)
                }
            }
            VideoPlayerActivity.NEXT -> {
                val helper = activity.exoPlayerHelper
                helper.player?.run {
                    // Seeks ten seconds forward, so 25000 ms becomes 35000 ms.
                    helper.player?.seekTo(currentPosition + 10000)
                }
            }
            else -> {
                // This branch handles ROTATE and any other unmatched id. It swaps between portrait
                // and landscape and flips fullscreen to match.
                if (activity.fullscreen) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    activity.fullscreen = false
                } else {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    activity.fullscreen = true
                }
            }
        }
    }
}

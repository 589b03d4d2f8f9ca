/*
 * Shows a titled popup that plays a video through ExoPlayer and/or loads a photo through Glide,
 * from URLs passed as required fragment arguments. All media setup happens in loadMedia, which
 * onStart and onResume call with opposite API-level guards: on API 23 and below onStart loads only
 * when no player is attached while onResume always loads, and above API 23 it is the reverse. The
 * player is released in onPause (API 23 and below), onStop (above), onDestroyView, onCancel and
 * onDestroy. Both the container's dismiss listener and onCancel run onDismissButtonClick before
 * dismissIfActive.
 */
package com.ixrora.ui.selvovex.popups

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.util.extensions.setVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.fragmentargs.annotation.Arg
import kotlinx.android.synthetic.main.dialog_horse_race_media.*

class SelvoVexMediaFragment : BaseDialogFragment() {

    @Arg(required = true)
    lateinit var title: String

    // An empty string skips player creation entirely, so only the photo branch can show anything.
    @Arg(required = true)
    lateinit var videoUrl: String

    @Arg(required = true)
    lateinit var photoUrl: String

    // Stays null until loadMedia runs with a non-empty videoUrl; each such call replaces it with a
    // new instance.
    private var player: ExoPlayer? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_horse_race_media
    }

    // Extra work to run before the dialog is dismissed; nothing by default.
    private val onDismissButtonClick: () -> Unit = {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).dismissListener = DialogContainerLayout.DismissListener {
            onDismissButtonClick()
            dismissIfActive()
        }
        selvoVexMediaTextView.text = title
    }

    @OptIn(UnstableApi::class)
    private fun loadMedia() {
        if (videoUrl.isNotEmpty()) {
            // loadMedia can run from both onStart and onResume, so any earlier instance is
            // released before a new one is built.
            player?.release()
            player = ExoPlayer.Builder(requireContext()).build()
            playerView.player = player

            val uri = videoUrl
            val media = MediaItem.fromUri(uri)

            player?.apply {
                setMediaItem(media)
                // C.TIME_UNSET makes the player start from the item's default position.
                seekTo(C.TIME_UNSET)
                prepare()
                playWhenReady = true

                addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                    }

                    // The player view is revealed only once playback has actually started, not
                    // when it is merely prepared.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            playerView.setVisible(true)
                        }
                    }
                })
            }
            // With both URLs set, the photo hidden here is made visible again just below, so the
            // image shows and the video view appears once it plays.
            imageViewPhoto.setVisible(false)
        }

        if (photoUrl.isNotEmpty()) {
            imageViewPhoto.setVisible(true)
            Glide.with(requireContext())
                .load(photoUrl)
                .into(imageViewPhoto)
        }
    }

    override fun onStart() {
        super.onStart()
        // Example: on API 23 with a player already attached, onStart returns early and onResume
        // performs the load.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (playerView?.player != null) {
                return
            }
        }
        loadMedia()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Release is done in onStop for API 24+.
            if (playerView?.player != null) {
                return
            }
        }
        loadMedia()
    }

    override fun onPause() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // Pausing before release stops playback at once on older APIs, where release happens
            // on pause rather than on stop.
            player?.playWhenReady = false
            player?.release()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            player?.playWhenReady = false
            player?.release()
        }
    }

    override fun onDestroyView() {
        player?.release()
        super.onDestroyView()
    }

    // Back press or an outside touch takes the same path as the dismiss button, with the player
    // released before dismissing.
    override fun onCancel(dialog: DialogInterface) {
        onDismissButtonClick()
        player?.release()
        dismissIfActive()
    }

    override fun onDestroy() {
        player?.stop()
        player?.release()
        super.onDestroy()
    }
}

/*
 * Runs one of three actions picked by kind: 0 hides the pause-highlights button, 1 hides the
 * play-highlights button, and any other value restarts the stream through the fragment's
 * presenter.
 */
package com.ixrora.ui.eventcard.header.livestream

import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R
import com.ixrora.util.extensions.gone

class HighlightButtonRunnable(val fragment: MatchCardLiveStreamFragment, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                fragment.view?.findViewById<AppCompatImageButton>(R.id.pauseHighlights).gone()
            }
            1 -> {
                fragment.view?.findViewById<AppCompatImageButton>(R.id.playHighlights).gone()
            }
            else -> {
                // Without stream info nothing restarts.
                fragment.liveStream.streamInfo?.let {
                    fragment.presenter.startStream(it, false)
                }
            }
        }
    }
}

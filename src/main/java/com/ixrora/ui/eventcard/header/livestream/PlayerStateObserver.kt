/*
 * Restarts playback when the observed state changes, for one of two fragment types chosen by kind:
 * 0 casts to MatchCardLiveStreamFragment and restarts through a mobile-data check, and any other
 * value casts to LiveStreamFragment and reloads the current tab's event. The state value itself is
 * never read; the decision rests on each fragment's retry flag and the player's error.
 */
package com.ixrora.ui.eventcard.header.livestream

import androidx.lifecycle.Observer
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.livestream.LiveStreamFragment

class PlayerStateObserver(
    private val fragment: BaseMvpFragment<*>,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if kind and the fragment type do not match.
                val fragment = fragment as MatchCardLiveStreamFragment
                // A flagged retry restarts with the current stream info even when the player has
                // no error.
                if (fragment.playerEventListener.retryScheduled) {
                    fragment.playerEventListener.retryScheduled = true
                    fragment.liveStream.streamInfo?.let {
                        fragment.presenter.checkMobileDataUsage(MatchCardLiveStreamFragmentInitUserInterfaceClosure9x1x1(fragment, it))
                    }
                } else {
                    // a player left in error by the lost connection starts again
                    if (fragment.exoPlayerHelper.player?.playerError != null) {
                        fragment.liveStream.streamInfo?.let {
                            fragment.presenter.checkMobileDataUsage(MatchCardLiveStreamFragmentInitUserInterfaceClosure9x2x1(fragment, it))
                        }
                    }
                }
            }
            else -> {
                val fragment = fragment as LiveStreamFragment
                // A flagged retry reloads the event of the current tab, if there is one; otherwise
                // the event reloads only while the player holds an error.
                if (fragment.playerListener.retriedAfter403) {
                    fragment.playerListener.retriedAfter403 = true
                    fragment.getCurrentTabId()?.let { fragment.presenter.loadEvent(it) }
                } else {
                    if (fragment.exoPlayerHelper.player?.playerError != null) {
                        fragment.getCurrentTabId()?.let {
                            fragment.presenter.loadEvent(it)
                        }
                    }
                }
            }
        }
    }
}

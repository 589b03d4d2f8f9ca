/*
 * Reacts to a toggle on the live stream card by showing or hiding the stats layout. If the
 * fragment's web view has not yet reported readiness, it first loads the scoreboard, whatever
 * action code it holds.
 */
package com.ixrora.ui.eventcard.header.livestream

import android.widget.CompoundButton
import android.widget.LinearLayout
import com.ixrora.app.R
import com.ixrora.util.extensions.setVisibleOrGone

class MatchCardLiveStreamCheckedListener constructor(
    private val fragment: MatchCardLiveStreamFragment,
    private val action: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.run {
            // Both actions toggle the stats layout
            when (action) {
                0 -> {
                    // viewReady is set to true only by the web view client's onPageFinished, so
                    // until a page finishes, every toggle calls loadScoreboard again.
                    if (!viewReady) {
                        loadScoreboard()
                    }
                    requireView().findViewById<LinearLayout>(R.id.liveStreamStatsLayout)
                        .setVisibleOrGone(isChecked)
                }

                else -> {
                    if (!viewReady) {
                        loadScoreboard()
                    }
                    requireView().findViewById<LinearLayout>(R.id.liveStreamStatsLayout)
                        .setVisibleOrGone(isChecked)
                }
            }
        }
    }
}

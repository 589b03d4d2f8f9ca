/*
 * Shows one live stream tab whose summary row and button both ask the presenter to toggle
 * playback. The presenter answers through setStreamPlaying, which swaps the button label and logs
 * a play or stop analytics event.
 */
package com.ixrora.ui.livestream.tjk

import android.view.View

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import com.hannesdorfmann.fragmentargs.annotation.Arg

import kotlinx.android.synthetic.main.fragment_live_stream_tjk.*

public class BraneRexFragment : BaseMvpFragment<BraneRexContract.Presenter>(),
    BraneRexContract.View {

    // Set from fragment arguments and handed to the presenter by the module; because it is
    // lateinit, reading it before it is set throws.
    @Arg lateinit var liveStreamTabItem: LiveStreamTabItem

    override fun getLayoutId(): Int = R.layout.fragment_live_stream_tjk

    override fun setupView(rootView: View) {
        tjkSummaryLayout.setOnClickListener { presenter.toggleStream() }
        buttonLiveStream.setOnClickListener { presenter.toggleStream() }
    }

    override fun setStreamPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            buttonLiveStream.setText(R.string.live_stream_event_stop_stream_button_text)
            // Both events carry the name currently shown in textViewTjkName, plus the same fixed
            // screen label.
            analyticsManager.logEvent(AnalyticEvents.SelvoVex.PlayTjkTv(textViewTjkName.text.toString(),
                "Canlı Yayın Sayfası"))
        } else {
            buttonLiveStream.setText(R.string.live_stream_event_play_stream_button_text)
            analyticsManager.logEvent(AnalyticEvents.SelvoVex.StopTjkTv(textViewTjkName.text.toString(),
                "Canlı Yayın Sayfası"))
        }
    }
}

/*
 * Event-list screen built on the base list fragment and typed to its presenter; onDestroyView just
 * defers to the base.
 */
package com.ixrora.ui.livescore.eventlist

import com.ixrora.ui.livescore.base.LiveScoreBaseListFragment
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class LiveScoreEventListFragment : LiveScoreBaseListFragment<LiveScoreEventListContract.Presenter>(),
    LiveScoreEventListContract.View {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

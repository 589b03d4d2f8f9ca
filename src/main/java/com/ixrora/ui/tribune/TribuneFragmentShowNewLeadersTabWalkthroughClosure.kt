/*
 * Spotlight listener that calls showSortContainer on the fragment when the spotlight starts and
 * does nothing when it ends.
 */
package com.ixrora.ui.tribune

import com.takusemba.spotlight.OnSpotlightListener

class TribuneFragmentShowNewLeadersTabWalkthroughClosure constructor(@JvmField val fragment: TribuneFragment) : OnSpotlightListener {
    override fun onStarted() {
        fragment.showSortContainer()
    }

    override fun onEnded() {

    }
}

/*
 * Spotlight target listener that calls showSortContainer on the fragment when its target starts;
 * ending the target does nothing.
 */
package com.ixrora.ui.tribune

import com.takusemba.spotlight.OnTargetListener

class TribuneFragmentShowNewLeadersTabWalkthroughTargetClosure constructor(@JvmField val fragment: TribuneFragment) : OnTargetListener {
    override fun onStarted() {
        fragment.showSortContainer()
    }

    override fun onEnded() {

    }
}

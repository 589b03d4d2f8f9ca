/*
 * Spotlight listener whose start and end callbacks both do nothing.
 */
package com.ixrora.ui.tribune

import com.takusemba.spotlight.OnSpotlightListener

class TribuneFragmentShowSpaceCouponWalkThroughClosure1x1x1 : OnSpotlightListener {
    override fun onStarted() {

    }

    override fun onEnded() {

    }
}

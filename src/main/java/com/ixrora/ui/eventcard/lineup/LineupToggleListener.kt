/*
 * Sends each toggle switch to the fragment's presenter, reloading the lineup for the chosen index
 * and the tab's event id.
 */
package com.ixrora.ui.eventcard.lineup

import com.ixrora.widget.togglemultibutton.ToggleMultiButton

class LineupToggleListener(val lineFragment: LineupFragment) : ToggleMultiButton.OnSwitchListener {
    override fun onSwitch(index: Int, toggleText: String) {
        lineFragment.presenter.loadLineup(index, lineFragment.tabItem.eventId)
    }
}

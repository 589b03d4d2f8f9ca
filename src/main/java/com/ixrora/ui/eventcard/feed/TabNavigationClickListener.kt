/*
 * Sends the user to odds when a view is tapped. Inside an event card (inLine true), it switches
 * that card to its ODDS tab. Otherwise it navigates the app's home tabs to BET through the
 * fragment's tab controller.
 */
package com.ixrora.ui.eventcard.feed

import android.view.View
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.main.model.HomeTabType

class TabNavigationClickListener(private val inLine: Boolean, private val fragment: EventFeedFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode){
            // inLine chooses the target: the event card's own tab callback, or app-wide tab
            // navigation.
            0 -> if (inLine) {
                fragment.eventInfoCallback.onTabChanged(EventCardTabType.ODDS)
            } else {
                fragment.tabNavigationController.navigateToTab(HomeTabType.BET.value)
            }
            else -> if (inLine) {
                fragment.eventInfoCallback.onTabChanged(EventCardTabType.ODDS)
            } else {
                fragment.tabNavigationController.navigateToTab(HomeTabType.BET.value)
            }
        }
    }
}

/*
 * Click handler that flips an event's playerOn flag, then passes the item to the adapter's
 * callback.
 */
package com.ixrora.ui.livestream.eventlist

import android.view.View
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem

// Every handler type toggles the player the same way.
class LiveStreamEventClickListener(val event: LiveStreamItem.Event, val adapter: LiveStreamEventAdapter, val item: LiveStreamItem.Event, val handlerType: Int) : View.OnClickListener {
    
    override fun onClick(view: View) {
        // Each click inverts playerOn, so two clicks restore the original state.
        event.playerOn = !event.playerOn
        adapter.callback.onStreamToggle(item)
    }
}

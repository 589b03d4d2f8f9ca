/*
 * Pairs a tab's state with the kind of change it underwent.
 */
package com.ixrora.ui.livestream.eventlist.model

class LiveStreamStateEvent(val state: LiveStreamState, val liveStreamStateChangeType: LiveStreamStateEventType)

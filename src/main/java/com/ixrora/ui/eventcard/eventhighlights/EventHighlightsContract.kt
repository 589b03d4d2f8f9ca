/*
 * Defines how the highlights screen and its presenter talk to each other. The presenter loads
 * highlights and pushes them to showHighlights. It turns a chosen highlight into a stream URL that
 * comes back through playStream, and it opens the stream or asks for login.
 */
package com.ixrora.ui.eventcard.eventhighlights

import com.ixrora.ui.eventcard.eventhighlights.model.HighlightItem
import com.ixrora.ui.eventcard.page.EventPageContract
import com.ixrora.ui.livestream.StreamParam

interface EventHighlightsContract : EventPageContract {

  interface View : EventPageContract.View {

    fun showHighlights(highlights: ArrayList<HighlightItem>)

    fun playStream(streamUrl: String)
  }

  interface Presenter : EventPageContract.Presenter<View> {

    fun loadHighlights(eventId: Long)

    /**
     * The fragment calls this only for a logged-in user and a highlight with a non-null uuid.
     */
    fun playHighlight(eventId: Long, highlightUuid: String, lastName: String)

    fun openStream(streamUrl: String, streamParam: StreamParam?)

    fun requestLogin()
  }
}

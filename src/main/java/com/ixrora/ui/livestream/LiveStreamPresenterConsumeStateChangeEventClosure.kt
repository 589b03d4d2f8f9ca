/*
 * Callback that calls the presenter's startStream each time it is invoked.
 */
package com.ixrora.ui.livestream

import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEvent

class LiveStreamPresenterConsumeStateChangeEventClosure(private val presenter: LiveStreamPresenter, event: LiveStreamStateEvent): () -> Unit {
    override fun invoke() { presenter.startStream() }
}

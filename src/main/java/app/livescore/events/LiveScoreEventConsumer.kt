/*
 * Consumes Rx events for a live score list presenter, with the action code choosing between state
 * change events and socket score events.
 */
package app.livescore.events

import android.os.Message
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.ui.livescore.base.LiveScoreBaseListPresenter
import com.ixrora.ui.livescore.model.StateChangeEvent
import io.reactivex.functions.Consumer

class LiveScoreEventConsumer(val presenter: LiveScoreBaseListPresenter<*>, val action: Int) : Consumer<Any> {
	override fun accept(t: Any) {
		when (action) {
			0 -> {
				val stateChangeEvent = t as StateChangeEvent
				// Events for other tabs are ignored, so only the presenter whose tab matches
				// refetches.
				if (stateChangeEvent.state.tabItemType == this.presenter.tabType) {
					val state = stateChangeEvent.state
					this.presenter.fetchEvents(
						state.tabItemType,
						state.date,
						HashSet(),
						stateChangeEvent.stateChangeType
					)
				}
			}
            else -> {
                // Null socket events are dropped, and others are posted to the presenter's handler
                // as the message object.
                val scoreSocketEvent = t as ScoreSocketEvent?
                if (scoreSocketEvent != null) {
                    val message = Message()
                    message.obj = scoreSocketEvent
                    this.presenter.handler.sendMessage(message)
                }
            }
        }
    }

}

package app.livescore.events

import android.os.Message
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.ui.livescore.base.LiveScoreBaseListPresenter
import com.ixrora.ui.livescore.model.StateChangeEvent
import com.ixrora.ui.livescore.model.StateChangeType
import io.reactivex.functions.Consumer

class LiveScoreEventConsumer(val presenter: LiveScoreBaseListPresenter, val action: Int) : Consumer<Any> {
	override fun accept(t: Any) {
		when (action) {
			0 -> {
				val stateChangeEvent = t as StateChangeEvent
				if (stateChangeEvent.state.tabItemType == this.presenter.tabType) {
					when (stateChangeEvent.changeType) {
						StateChangeType.DATE_FILTERED, StateChangeType.COMPETITION_FILTERED, StateChangeType.TAB_CHANGED, StateChangeType.COUPON_BULLETIN_FILTERED -> {
							val state =
								stateChangeEvent.state
							this.presenter.fetchEvents(
								state.tabItemType,
								state.filterDate,
								state.selectedCompetitionIds,
								stateChangeEvent.changeType
							)
						}
						StateChangeType.LOAD_ALL_EVENTS -> {
							this.presenter.updateEventGroups(
								ArrayList(stateChangeEvent.state.queriedEventGroups), true
							)
						}
						StateChangeType.GAME_BULLETIN_FILTERED -> {
							this.presenter.updateEventGroups(
								ArrayList(stateChangeEvent.state.queriedEventGroups), false
							)
						}
                        else -> {}
                    }
                }
            }
            else -> {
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

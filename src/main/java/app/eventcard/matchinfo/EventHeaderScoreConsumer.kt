/*
 * Each time an item arrives, the item is ignored and a header score request is started. The
 * request sends the fixed event id and score type to the presenter's use case, with a new
 * presenter subscriber.
 */
package app.eventcard.matchinfo

import com.ixrora.domain.usecase.eventcard.header.GetEventHeaderScore
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoPresenter
import io.reactivex.functions.Consumer

class EventHeaderScoreConsumer(
    val presenter: MatchInfoPresenter, val eventId: Long, val scoreType: Int) : Consumer<Any> {
    override fun accept(ignored: Any) {
        val subscriber = presenter.EventHeaderScoreSubscriber()
        val params = GetEventHeaderScore.Params(eventId, scoreType)
        presenter.eventHeaderScoreUseCase.execute(subscriber, params)
    }
}

/*
 * Feeds one RxJava stream into TribuneSearchFeedPresenter, where eventType, fixed at construction,
 * decides how each item is cast and delivered.
 */
package com.ixrora.ui.tribune.search.feed

import android.os.Message
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.model.LikeFeedSubject
import io.reactivex.functions.Consumer

class TribuneSearchFeedEventConsumer(
    val presenter: TribuneSearchFeedPresenter,
    val eventType: Int
) : Consumer<Any> {

    // 0: follow updates, 1: like updates, anything else: score socket events
    override fun accept(t: Any) {
        // An item whose class does not match eventType throws ClassCastException at the cast.
        when (eventType) {
            0 -> {
                val subject = t as FollowUserSubject
                presenter.updateFollowState(subject)
            }
            1 -> {
                val subject = t as LikeFeedSubject
                presenter.updateLikeState(subject)
            }
            else -> {
                val event = t as ScoreSocketEvent
                // Score events are posted as a Message to the presenter's liveHandler, so that
                // handler's thread processes them.
                val message = Message()
                message.obj = event
                presenter.liveHandler.sendMessage(message)
            }
        }
    }
}

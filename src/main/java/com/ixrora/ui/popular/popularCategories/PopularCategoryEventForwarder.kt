/*
 * Forwards Rx events to the presenter's Android Handler. Each accepted event becomes the obj of a
 * new Message and is sent to presenter.handler, so it is handled on that handler's looper. The
 * message's what stays at its default in both branches, so the receiver can tell events apart only
 * by the obj type.
 */
package com.ixrora.ui.popular.popularCategories

import android.os.Message
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import io.reactivex.functions.Consumer

class PopularCategoryEventForwarder(val presenter: PopularCategoryPresenter, val eventType: Int) : Consumer<Any> {
    override fun accept(event: Any) {
        // An eventType of 0 expects a BulletinDiffEvent and any other value expects a
        // ScoreSocketEvent; an event of the wrong type throws at the cast.
        when (eventType) {
            0 -> {
                val diffEvent = event as BulletinDiffEvent
                val msg = Message()
                msg.obj = diffEvent
                presenter.handler.sendMessage(msg)
            }
            else -> {
                val scoreEvent = event as ScoreSocketEvent
                val msg = Message()
                msg.obj = scoreEvent
                presenter.handler.sendMessage(msg)
            }
        }
    }
}

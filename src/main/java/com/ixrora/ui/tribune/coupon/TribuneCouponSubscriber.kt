/*
 * Bridges an RxJava stream to TribuneCouponPresenter. The eventType fixed at construction decides
 * how each emitted value is cast and handled: 0 updates follow state, 1 updates like state, and 2
 * posts a score event to the presenter's feedLiveHandler. Any other value starts the presenter's
 * login check.
 */
package com.ixrora.ui.tribune.coupon

import android.os.Message

import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.model.LikeFeedSubject

import io.reactivex.functions.Consumer

class TribuneCouponSubscriber(private val presenter: TribuneCouponPresenter, private val eventType: Int) : Consumer<Any> {

    // eventType'a gore gelen olayi presenter'a iletir
    override fun accept(value: Any?) {
        when (eventType) {
            0 -> {
                // A value of another type for this eventType throws ClassCastException here.
                value as FollowUserSubject
                presenter.updateFollowState(value)
            }
            1 -> {
                value as LikeFeedSubject
                presenter.updateLikeState(value)
            }
            2 -> {
                value as ScoreSocketEvent
                presenter.feedLiveHandler.sendMessage(Message().apply { obj = value })
            }
            else -> {
                presenter.run {
                    tribuneLoginHelper.run {
                        callback = tribuneLoginHelperCallback
                        ensureTribuneLogin()
                    }
                }
            }
        }
    }
}

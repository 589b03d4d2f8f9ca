/*
 * Passes values from the coupon detail's streams into TribuneCouponPresenter. Follow and like
 * changes go to its update methods. Score socket events are wrapped in a Message for its live
 * handler. Any other mode makes the login helper ensure a tribune login.
 */
package com.ixrora.ui.tribune.coupon

import android.os.Message
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.model.LikeFeedSubject
import io.reactivex.functions.Consumer

// One consumer class serves the coupon detail's streams; mode picks the handler.
class TribuneCouponEventConsumer(
    private val presenter: TribuneCouponPresenter,
    private val mode: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (mode) {
            // Each mode casts the value to its own type. Subscribing a consumer to a stream of
            // another type throws ClassCastException.
            0 -> presenter.updateFollowState(t as FollowUserSubject)
            1 -> presenter.updateLikeState(t as LikeFeedSubject)
            // The socket event travels as the message obj, so the handler must read it from there.
            2 -> presenter.feedLiveHandler.sendMessage(Message().also { it.obj = t as ScoreSocketEvent })
            else -> {
                presenter.tribuneLoginHelper.let {
                    // The callback is set before ensureTribuneLogin, so the login result reaches
                    // the presenter.
                    it.callback = presenter.tribuneLoginHelperCallback
                    it.ensureTribuneLogin()
                }
            }
        }
    }
}

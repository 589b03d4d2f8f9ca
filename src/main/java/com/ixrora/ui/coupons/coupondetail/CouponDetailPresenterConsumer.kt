/*
 * Handles stream items for the coupon detail presenter, with the type number fixed at creation
 * choosing the path. Type 0 treats the item as a score socket event and posts it to the
 * presenter's socket handler as a Message. Any other type ignores the item. Instead, when a view
 * is attached, it requests win and loss status for the view's still-open markets.
 */
package com.ixrora.ui.coupons.coupondetail

import android.os.Message
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import io.reactivex.functions.Consumer

internal class CouponDetailPresenterConsumer(private val presenter: CouponDetailPresenter, private val type: Int) : Consumer<Any> {
    override fun accept(maxHandicap: Any) {
        when (type) {
            0 -> {
                // An item that is not a ScoreSocketEvent throws ClassCastException here.
                val scoreSocketEvent = maxHandicap as ScoreSocketEvent
                val msg = Message()
                msg.obj = scoreSocketEvent
                presenter.socketHandler.sendMessage(msg)
            }
            else -> {
                presenter.view?.let { couponDetailView ->
                    val markets = couponDetailView.selections
                    // When there are no open markets, no request is sent.
                    if (markets.isNotEmpty()) {
                        val requestParameters = HashMap<String, Int>()
                        for (index in 0 until markets.size) {
                            // Markets are flattened into indexed keys, so two markets give
                            // marketList[0].eventId, marketList[0].marketId,
                            // marketList[0].outcomeNo, then the same three for index 1. The Long
                            // event id is narrowed with toInt, so ids above Int.MAX_VALUE wrap.
                            requestParameters["marketList[$index].eventId"] = markets[index].eventId.toInt()
                            requestParameters["marketList[$index].marketId"] = markets[index].marketId
                            requestParameters["marketList[$index].outcomeNo"] = markets[index].outcomeNo
                        }
                        val winningLosingSubscriber = presenter.WinningLosingSubscriber()
                        presenter.getWinningLosingEvents.execute(winningLosingSubscriber, GetWinningLosingEvents.Params(requestParameters))
                    }
                }
            }
        }
    }
}

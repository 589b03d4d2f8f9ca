/*
 * Both presenter subscriptions use this class as their consumer, so one accept method handles
 * socket events and interval ticks alike; the polling path runs only when the view exists and its
 * winningMarkets list is non-null and non-empty.
 */
package com.ixrora.ui.systemcoupons

import android.os.Message
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import io.reactivex.functions.Consumer

// type 0 forwards score socket events to the presenter's handler, any other type polls winning/losing states
class PresenterTaskConsumer(val presenter: SystemCouponsPresenter, val type :Int):Consumer<Any> {
  override fun accept(t: Any) {

  when (type){
    0 ->{
        // Wrapping the event in a new Message hands it to SocketEventHandler, which processes it
        // on the handler's thread.
        val forward = Message()
        forward.obj = t
        presenter.socketEventHandler.sendMessage(forward)
    }
    else->{
        presenter.view?.run {
          winningMarkets?.let { markets ->
            if(markets.isNotEmpty()){
              // Keys use the same indexed marketList[i] form that BetCombinationsCallback builds
              // for the first winning/losing request.
              val params = hashMapOf<String, Int>()
              for ((index, winMarket) in markets.withIndex()) {
                params["marketList[$index].eventId"] = winMarket.eventId.toInt()
                params["marketList[$index].marketId"] = winMarket.marketId
                params["marketList[$index].outcomeNo"] = winMarket.outcomeNo
              }
              presenter.winningLosingUseCase.execute(presenter.WinningLosingSubscriber(), GetWinningLosingEvents.Params(params))
            }
          }
        }

    }

  }
}
}

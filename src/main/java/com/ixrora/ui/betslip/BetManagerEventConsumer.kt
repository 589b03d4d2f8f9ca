/*
 * Serves as one RxJava Consumer for several callbacks, choosing its behaviour by callType and
 * casting target and value to match. Types 0 to 2 treat target as a BetManager, call
 * disposeFinished and log the insert or delete result. Any other type treats target as a
 * LiveStatisticsPresenter and value as a Long tick. Each callType must be paired with the matching
 * target and value types, since a mismatch fails at the cast with a ClassCastException.
 */
package com.ixrora.ui.betslip

import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsRequest
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsPresenter

import io.reactivex.functions.Consumer

import timber.log.Timber

class BetManagerEventConsumer(
    val target: Any,
    val eventId: Long,
    val callType: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {

        // 0: insert event error, 1: delete event success, 2: delete event error, otherwise: live statistics tick
        when (callType) {
            0 -> {
                val manager = target as BetManager
                val throwable = value as Throwable
                manager.disposeFinished()
                Timber.e("onError: insert event eventId" + eventId + " marketId " + throwable.message + " ")
            }
            1 -> {
                val manager = target as BetManager
                manager.disposeFinished()
                Timber.d("onSuccess: delete Event - eventId" + eventId)
            }
            2 -> {
                val manager = target as BetManager
                manager.disposeFinished()
                Timber.e("onError:delete Event eventId" + eventId)
            }
            else -> {
                val presenter = target as LiveStatisticsPresenter
                val interval = value as Long
                Timber.i("is fetch live stats = " + presenter.visible + " interval= " + interval)
                // While the presenter is not visible the ticks still arrive but no request is
                // made.
                if (presenter.visible) {
                    val subscriber = presenter.LiveStatisticsSubscriber()
                    val request = LiveStatisticsRequest(eventId)
                    presenter.getLiveStatistics.execute(subscriber, request)
                }
            }
        }


    }
}

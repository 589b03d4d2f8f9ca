/*
 * Routes results from reactive streams into the BetManager, with the integer type fixed at
 * construction choosing how the untyped value is read. Type 1 treats it as an error: it logs and
 * calls disposeFinished. Type 0 treats it as a cached coupon, and type 2 as a bulletin diff sent
 * on to the manager's handler. Any other type logs and disposes. Each cast must match the type the
 * consumer was built with, or accept throws ClassCastException.
 */
package com.ixrora.ui.betslip

import android.os.Message
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.usecase.betslip.model.cache.BetCacheCoupon
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.util.extensions.Utility
import io.reactivex.functions.Consumer
import timber.log.Timber

class BetManagerResultConsumer(private val manager: BetManager, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when(type) {
             1 -> {
                 val throwable = value as Throwable
                 manager.disposeFinished()
                 Timber.e("onError: events from cache ${throwable.message}")
             }
             0 -> {
                 // The nullable cast lets a null result through, and a null coupon ends in the
                 // reset below.
                 val coupon = value as BetCacheCoupon?
                 Timber.d("onSuccess: events from cache : $coupon")
                 // let yields Unit only when a fetch is started; both a null coupon and an
                 // event-less coupon give null, so one check handles both.
                 val resultCallback = coupon?.let { coupon1 ->
                     val couponEvents = coupon1.events
                     if(Utility.hasItems(couponEvents)) {
                         // The coupon is reset on both paths of type 0, here before the fetch and
                         // below when nothing was cached.
                         manager.resetCoupon(true)
                         // Each cached event becomes one Odd key in the same order; for example,
                         // three cached events request exactly three selections.
                         val filterKeys = couponEvents.map { couponEvent -> Odd(couponEvent.eventId, couponEvent.marketId, couponEvent.outComeNo) }

                         val couponSelectionApiCallback = manager.CouponSelectionsApiCallback(coupon1)
                         // The callback is bound to this cached coupon, so the fetched selections
                         // are matched against it.
                         manager.getSelectionEvents.execute(couponSelectionApiCallback, GetSelectionEvents.Params(filterKeys))
                         Unit
                     } else {
                         null
                     }
                 }
                 // No cached coupon or no cached events: reset the coupon
                 if(resultCallback == null) {
                     manager.resetCoupon(true)
                 }
                 manager.disposeFinished()
             }
             2 -> {
                 // A null payload is also accepted and forwarded when the coupon has events.
                 val updatePayload = value as BulletinDiffEvent?
                 val isEmpty = manager.betCouponItem.events.isNullOrEmpty()
                 // Diff events are only forwarded while the coupon has selections
                 if(!isEmpty) {
                     // Only obj is set on the message, so its what field stays at the default 0.
                     val message = Message()
                     message.obj = updatePayload
                     manager.handler.sendMessage(message)
                 }
             }
             else -> {
                 manager.disposeFinished()
                 Timber.e("onError: create/update  create coupon  ")
             }
         }
    }
}

/*
 * Countdown that ticks every second but acts only at the end, asking the presenter to load coupons
 * once millis has elapsed.
 */
package com.ixrora.ui.coupons.tab

import android.os.CountDownTimer

class CouponsTabFragmentStartTimerClosure(private val fragment: CouponsTabFragment, millis: Long) :
    CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        fragment.presenter.loadCoupons()
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}

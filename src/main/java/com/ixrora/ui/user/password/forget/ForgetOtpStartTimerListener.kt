/*
 * Passes countdown events to the presenter's view. Each tick sends the tick value and the
 * remaining time split into minutes and seconds to updateTimer, and the finish event shows the
 * resend button. Every call reads presenter.view again, so events are dropped once the view is
 * null.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.util.CountDownTimer
import java.util.concurrent.TimeUnit

class ForgetOtpStartTimerListener (private val presenter : ForgetOtpPresenter) : CountDownTimer.CountDownListener {

    override fun onFinish() {
        presenter.view?.showResendButton()
    }

    /**
     * The remaining value goes through TimeUnit.SECONDS, so it is treated as seconds: 125 gives 2
     * minutes and 125 − 120 = 5 seconds.
     */
    override fun onTick(second: Int, remainingTimeInMilliseconds: Long) {
        // Split the remaining seconds into whole minutes and leftover seconds
        presenter.view?.updateTimer(
            second,
            TimeUnit.SECONDS.toMinutes(remainingTimeInMilliseconds),
            remainingTimeInMilliseconds -(TimeUnit.SECONDS.toMinutes(remainingTimeInMilliseconds) * 60)
        )

    }

}

/*
 * Android countdown that converts each tick into seconds and a percentage remaining and hands
 * them, along with finish, to the owning CountDownTimer's listener, if any.
 */
package com.ixrora.util

import java.util.concurrent.TimeUnit
import android.os.CountDownTimer as AndroidCountDownTimer

class CountDownTimerCreateTimer1(
    milliseconds: Long,
    interval: Long,
    countDownTimer: CountDownTimer,
    val totalSeconds: Long
) : AndroidCountDownTimer(milliseconds, interval) {

    val countDownTimer: CountDownTimer

    init {
        this.countDownTimer = countDownTimer
    }

    override fun onFinish() {
        countDownTimer.listener?.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        if (countDownTimer.listener != null) {
            // toSeconds truncates and percent uses integer division: totalSeconds 60 with 29999 ms
            // left gives 29 s and 48 percent; totalSeconds 0 divides by zero.
            countDownTimer.listener?.onTick(((secondsRemaining * 100) / totalSeconds).toInt(), secondsRemaining)
        }
    }
}

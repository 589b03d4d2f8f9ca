/*
 * Counts down the given seconds, ticking once per second, by wrapping an Android timer in
 * CountDownTimerCreateTimer1 that reports to an optional listener; start and cancel delegate to
 * it.
 */
package com.ixrora.util

import java.util.concurrent.TimeUnit

class CountDownTimer(seconds: Long, listener: CountDownListener?) {
    interface CountDownListener {
        fun onTick(percentRemaining: Int, secondsRemaining: Long)

        fun onFinish()
    }

    var timer: CountDownTimerCreateTimer1? = null
    val listener: CountDownListener?

    init {
        val milliseconds: Long = TimeUnit.SECONDS.toMillis(seconds)
        // The wrapper receives this instance so it can read listener at each tick, which is why
        // listener is assigned on the next line.
        this.timer = CountDownTimerCreateTimer1(milliseconds, 1000, this, seconds)
        this.listener = listener
    }

    fun start() {
        if (timer != null) {

                timer?.start()

        }
    }

    fun cancel() {
        timer?.cancel()
    }
}

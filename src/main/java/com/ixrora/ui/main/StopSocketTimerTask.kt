/*
 * Runs on the Timer's own thread after the delay, stopping the presenter's web socket with the
 * given reason and clearing presenter.socketStopTimer.
 */
package com.ixrora.ui.main

import android.util.Log
import java.util.TimerTask

class StopSocketTimerTask(
    private val presenter: MainPresenter,
    private val reason: String
) : TimerTask() {
    override fun run() {
        Log.d("WebSocketClient", "Stop timer triggered")
        presenter.webSocketLifeCycleListener.stop(reason)
        presenter.socketStopTimer = null
    }
}

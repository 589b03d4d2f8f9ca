/*
 * Ticks every 1000 ms for the span it was given. On each tick it lowers every entry in the
 * manager's items by 1000, refreshes the entry's text and emits it.
 */
package com.ixrora.ui.campaigns

import android.os.CountDownTimer
import com.ixrora.util.extensions.DateUtil

class CampaignManagerTimer(millisInFuture: Long, val manager: CampaignManager) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        manager.items.forEach { item ->
            item.remainingTime -= 1000L
            // An entry at 1500 becomes 500 and then -500. At -500 it shows zeros, is emitted one
            // last time and is then dropped.
            item.time = if (item.remainingTime > 0) DateUtil.formatDuration(item.remainingTime) else "00:00:00:00"
            manager.timerSubject.onNext(item)
        }

        // Keep only the items whose countdown is still running
        val activeItems = manager.items.filter { it.remainingTime > 0 }
        manager.items.clear()
        manager.items.addAll(activeItems)
    }

    override fun onFinish() {

    }
}

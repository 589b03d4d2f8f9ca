/*
 * Holds the countdown entries for campaigns and one CampaignManagerTimer that counts them down.
 * timerStart starts the timer and stopTimers cancels it. The timer changes the shared items list
 * in place and publishes each changed entry through timerSubject. listenTimer delivers those
 * entries on the main thread.
 */
package com.ixrora.ui.campaigns

import com.ixrora.injection.scopes.PerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@PerFragment
class CampaignManager @Inject constructor() {

    val items = ArrayList<TimerItem>()

    /**
     * As a BehaviorSubject, it sends the last published entry to each new listener.
     */
    val timerSubject = BehaviorSubject.create<TimerItem>()

    private var timer: CampaignManagerTimer? = null

    fun listenTimer(consumer: Consumer<in TimerItem>): Disposable =
        timerSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)

    // One timer counts down every campaign, until the longest one ends
    fun timerStart(timerItems: List<TimerItem>) {
        stopTimers()
        items.addAll(timerItems)
        // maxOf throws on an empty list.
        timer = CampaignManagerTimer(timerItems.maxOf { it.remainingTime }, this).apply { start() }
    }

    fun stopTimers() {
        timer?.cancel()
        timer = null
        items.clear()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

/*
 * Shares app lifecycle and connectivity states on one subject, and its own subscription records
 * the latest state, how many states have been emitted and the nanoTime of the most recent one.
 */
package com.ixrora.lifecycle

import io.reactivex.subjects.PublishSubject

class AppLifecycle {
    val states: PublishSubject<LifecycleState> = PublishSubject.create()

    var lastChangeTime: Long = 0L
    var changeCount: Int = 0
    var state: LifecycleState? = null

    init {
        // Keeps the latest state and counts the changes
        states.subscribe { state ->
            this.state = state
            if (states.hasThrowable().not()) {
                changeCount++
                lastChangeTime = System.nanoTime()
            }
        }
    }

}

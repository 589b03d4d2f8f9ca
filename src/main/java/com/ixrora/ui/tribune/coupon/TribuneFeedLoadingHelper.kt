/*
 * Keeps a feed loader's state as separate atomic flags plus a feed key. shouldReload reads the
 * flags, reset and resetForRefresh return a load to idle, and completeLoad moves an idle, loaded
 * feed to completed. Each flag is atomic on its own, so a group of sets is not one atomic step.
 */
package com.ixrora.ui.tribune.coupon

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

class TribuneFeedLoadingHelper @Inject constructor() {

    val feedKey: AtomicReference<String> = AtomicReference<String>(null)
    val isInitialized: AtomicBoolean = AtomicBoolean(false)
    val isForced: AtomicBoolean = AtomicBoolean(false)
    val isRefreshRequested: AtomicBoolean = AtomicBoolean(false)
    val isIdle: AtomicBoolean = AtomicBoolean(true)
    val isPaging: AtomicBoolean = AtomicBoolean(false)
    val isLoaded: AtomicBoolean = AtomicBoolean(false)
    val isCompleted: AtomicBoolean = AtomicBoolean(false)
    val isErrorShown: AtomicBoolean = AtomicBoolean(false)
    val isCancelled: AtomicBoolean = AtomicBoolean(false)

    /**
     * True if forced, or if the load is not idle while loaded is set; after completeLoad both are
     * false, so only isForced triggers a reload.
     */
    fun shouldReload() = isForced.get() || (!isIdle.get() && isLoaded.get())

    /**
     * Same clearing as reset, plus it raises isRefreshRequested; neither method touches
     * isInitialized or isForced.
     */
    fun resetForRefresh() {
        feedKey.set(null)
        isIdle.set(true)
        isLoaded.set(false)
        isCompleted.set(false)
        isPaging.set(false)
        isRefreshRequested.set(true)
        isErrorShown.set(false)
        isCancelled.set(false)
    }

    fun reset() {
        isIdle.set(true)
        isLoaded.set(false)
        isPaging.set(false)
        isCompleted.set(false)
        isErrorShown.set(false)
        isCancelled.set(false)
        feedKey.set(null)
    }

    /**
     * Acts only when both idle and loaded are set; otherwise every flag stays as it was.
     */
    fun completeLoad() {
        if (isIdle.get() && isLoaded.get()) {
            isCompleted.set(true)
            isIdle.set(false)
            isLoaded.set(false)
            feedKey.set(null)
        }
    }
}

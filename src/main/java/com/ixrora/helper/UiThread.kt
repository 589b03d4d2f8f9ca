/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread, so injected consumers
 * observe results on the UI thread.
 */
package com.ixrora.helper

import com.ixrora.domain.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class UiThread @Inject constructor() : PostExecutionThread {
    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}

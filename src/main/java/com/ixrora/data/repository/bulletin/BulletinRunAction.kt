/*
 * Runs one of three actions, chosen by type. Type 1 reports a ResponseError with status 400 and an
 * empty message to an ApiCallback, type 0 disposes the repository's completed tasks, and any other
 * value fetches a live-stream presenter's header.
 */
package com.ixrora.data.repository.bulletin

import com.ixrora.domain.remote.Status
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.ui.livestream.LiveStreamPresenter

import io.reactivex.functions.Action

class BulletinRunAction(`object`: Any?, type: Int) : Action {
    /**
     * The object must match the class that the type's branch casts to, or run throws
     * ClassCastException.
     */
    val `object`: Any? = `object`

    // Selects which of the bundled callbacks this instance runs
    val type: Int = type

    override fun run() {
        when (type) {
            1 -> (`object` as ApiCallback<*>).onError(ApiError.ResponseError(Status(400, ""), null))
            0 -> (`object` as BulletinDataRepository).disposeCompletedTasks()
            else -> LiveStreamPresenter.fetchLiveStreamHeader(`object` as LiveStreamPresenter)
        }
    }
}

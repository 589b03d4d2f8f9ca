/*
 * Runs a use case that marks or unmarks one event as a favourite. `Params` carries the event id
 * and the subscribe flag, and `run` hands both to the repository's `setFavourite`.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase

import javax.inject.Inject

class SubscribeEvent @Inject constructor(mBulletinRepository: BulletinRepository,
                                         postExecutionThread: PostExecutionThread) : ApiUseCase<BaseResponse, SubscribeEvent.Params>(postExecutionThread, true) {
    /**
     * Has no initializer, so the `init` block below must assign it.
     */
    val bulletinRepository: BulletinRepository
    public override fun run(params: Params): BaseResponse = bulletinRepository.setFavourite(params.eventId, params.isSubscribe)

    data class Params(val eventId: Long, val isSubscribe: Boolean) {
        companion object
    }

    /**
     * Fills the property from the constructor argument.
     */
    init {
        this.bulletinRepository = mBulletinRepository
    }
}

package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase

import javax.inject.Inject

class SubscribeEvent @Inject constructor(mBulletinRepository: BulletinRepository,
                                         postExecutionThread: PostExecutionThread) : ApiUseCase<String, SubscribeEvent.Params>(postExecutionThread, true) {
    val bulletinRepository: BulletinRepository
    public override fun createObservable(params: Params) = bulletinRepository.setFavourite(params.eventId, params.isSubscribe)

    data class Params(val eventId: Long, val isSubscribe: Boolean) {
        companion object
    }

    init {
        this.bulletinRepository = mBulletinRepository
    }
}

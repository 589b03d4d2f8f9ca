package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse

import javax.inject.Inject

class GetSubscriptionEvents @Inject constructor(val bulletinRepository: BulletinRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<List<EventResponse>, Unit>(postExecutionThread, true) {
    public override fun createObservable(params: Unit) = bulletinRepository.getFavouriteEventIds()
}

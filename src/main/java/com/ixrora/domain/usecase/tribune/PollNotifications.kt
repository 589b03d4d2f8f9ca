/*
 * Polls for notifications through TribuneRepository.pollNotifications, with no input, and returns
 * a TribuneNotificationPollResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationPollResponse

class PollNotifications @Inject constructor(
        private val tribuneRepository: TribuneRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneNotificationPollResponse, Void?>(postExecutionThread, true) {

    /**
     * Each run makes exactly one repository call, and this class schedules no repeated polls.
     */
    override fun run(params: Void?): TribuneNotificationPollResponse {
        return tribuneRepository.pollNotifications()
    }
}

/*
 * Loads the user's NotificationSettings for a given NotificationRequest through
 * UserRepository.getNotificationSettings. The request arrives wrapped in Params and is executed
 * through ApiUseCase with the injected PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.NotificationRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.user.model.NotificationSettings

class GetUserNotifications @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<NotificationSettings, GetUserNotifications.Params>(postExecutionThread, true) {

    override fun run(params: Params): NotificationSettings {
        return userRepository.getNotificationSettings(params.request)
    }

    /**
     * Params holds only the request. Data-class equality compares that request, so two Params
     * built from equal requests are equal.
     */
    data class Params(val request: NotificationRequest) {
        companion object
    }
}

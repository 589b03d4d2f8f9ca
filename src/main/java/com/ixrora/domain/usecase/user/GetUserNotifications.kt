package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.NotificationRequest
import javax.inject.Inject

class GetUserNotifications @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<NotificationResponse, GetUserNotifications.Params>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Params): ApiCharacteristics<NotificationResponse> {
        return userRepository.getNotificationSettings(params.request)
    }

    data class Params(val request: NotificationRequest) {
        companion object
    }
}

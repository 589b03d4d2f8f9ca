package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.NotificationPermission
import javax.inject.Inject

class PutUserNotifications @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Boolean, PutUserNotifications.Params>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Params): ApiCharacteristics<Boolean> {
        return userRepository.updateNotificationPermission(params.request)
    }

    data class Params(val request: NotificationPermission) {
        companion object
    }
}

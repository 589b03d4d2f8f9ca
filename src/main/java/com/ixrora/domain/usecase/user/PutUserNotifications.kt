/*
 * Updates the user's notification permission by forwarding a NotificationPermission from Params to
 * UserRepository.updateNotificationPermission. It returns the generic BaseResponse and runs
 * through ApiUseCase with the injected PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.NotificationPermission
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class PutUserNotifications @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, PutUserNotifications.Params>(postExecutionThread, true) {

    override fun run(params: Params): BaseResponse {
        return userRepository.updateNotificationPermission(params.request)
    }

    /**
     * Params wraps a single NotificationPermission. Two Params holding equal permissions compare
     * equal as data classes.
     */
    data class Params(val request: NotificationPermission) {
        companion object
    }
}

package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.OtpActionSheetRequest
import javax.inject.Inject

/**
 * Gets the [OtpActionSheetIgnoreResponse]
 */
class PutOtpActionSheetIgnore @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<OtpActionSheetIgnoreResponse, PutOtpActionSheetIgnore.Params>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: Params): ApiCharacteristics<OtpActionSheetIgnoreResponse> {
        return userRepository.submitOtpActionSheet(params.userInformationRequest)
    }

    data class Params(val userInformationRequest: OtpActionSheetRequest) {
        companion object
    }
}

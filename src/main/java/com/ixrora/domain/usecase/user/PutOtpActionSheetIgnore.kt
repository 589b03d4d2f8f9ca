/*
 * Submits an OtpActionSheetRequest to UserRepository.submitOtpActionSheet. The result is typed as
 * the generic BaseResponse. It runs through the ApiUseCase base with the injected
 * PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.OtpActionSheetRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

/**
 * Gets the [OtpActionSheetIgnoreResponse]
 */
class PutOtpActionSheetIgnore @Inject constructor(
        private val userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, PutOtpActionSheetIgnore.Params>(postExecutionThread, true) {

    override fun run(params: Params): BaseResponse {
        return userRepository.submitOtpActionSheet(params.userInformationRequest)
    }

    /**
     * The field is named userInformationRequest, but its type is OtpActionSheetRequest. run reads
     * it under that name and passes it on unchanged.
     */
    data class Params(val userInformationRequest: OtpActionSheetRequest) {
        companion object
    }
}

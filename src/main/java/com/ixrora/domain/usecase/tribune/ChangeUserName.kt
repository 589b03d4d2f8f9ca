/*
 * Use case that passes a caller-built UserNameRequest to TribuneRepository.updateUserName and
 * returns the UserNameResponse. It follows the same single-call pattern as the other tribune use
 * cases, with run handing its value back to the ApiUseCase base.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.UserNameRequest
import io.reactivex.Flowable
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.UserNameResponse

class ChangeUserName @Inject constructor(val tribuneRepository : TribuneRepository, postExecutionThread : PostExecutionThread)
    : ApiUseCase<UserNameResponse, ChangeUserName.Params>(postExecutionThread, true) {

    override fun run(params: Params): UserNameResponse {
        // The repository method is updateUserName, not a name matching the class, so searches for
        // changeUserName will miss it.
        return tribuneRepository.updateUserName(params.userNameRequest)
    }

    data class Params(val userNameRequest : UserNameRequest) {
        companion object
    }
}

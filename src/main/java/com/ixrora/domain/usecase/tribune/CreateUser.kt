/*
 * Use case that registers a tribune user by passing a caller-built TribuneCreateUserRequest to
 * TribuneRepository.createUser and returning the TribuneCreateUserResponse. Like the other tribune
 * use cases, run makes a single synchronous repository call, and the ApiUseCase base handles the
 * result.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneCreateUserRequest
import io.reactivex.Flowable
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneCreateUserResponse

class CreateUser
@Inject
constructor(val tribuneRepository : TribuneRepository, postExecutionThread : PostExecutionThread) :
    ApiUseCase<TribuneCreateUserResponse, CreateUser.Params>(postExecutionThread, true) {

    override fun run(params: Params): TribuneCreateUserResponse {
        // Any error thrown by the repository propagates out of run, because there is no catch
        // here.
        return tribuneRepository.createUser(params.createUserRequest)
    }

    data class Params(val createUserRequest : TribuneCreateUserRequest) {
        companion object
    }
}

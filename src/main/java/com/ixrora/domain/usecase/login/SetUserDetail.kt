package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.UserDetailRequest
import io.reactivex.Observable
import javax.inject.Inject

class SetUserDetail @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<UserDetailRequest, BaseResponse>(postExecutionThread, true) {

    override fun buildUseCaseObservable(params: UserDetailRequest): Observable<BaseResponse> {
        return loginRepository.getUserConfirmation(params)
    }

}

/*
 * Wraps the parameterless repository call fetchBaseResponse as an ApiUseCase that returns its
 * BaseResponse, passing the PostExecutionThread and a true flag to the base class.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import io.reactivex.Observable
import javax.inject.Inject

class RecommendedPopupShowed @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, Void?>(postExecutionThread, true) {
    /**
     * The Void? parameter carries nothing and is ignored.
     */
    override fun run(parameter: Void?): BaseResponse {
        return loginRepository.fetchBaseResponse()
    }
}

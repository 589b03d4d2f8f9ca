/*
 * Fetches withdrawal information as an ApiUseCase: run unwraps the WithDrawInfoRequest held by
 * Params and returns whatever UserRepository.getWithDrawInfo produces, while the base class
 * receives the post-execution thread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.WithDrawInfoRequest

import io.reactivex.Single

import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.WithDrawInfoResponse

class WithDrawInfo @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<WithDrawInfoResponse, WithDrawInfo.Params>(postExecutionThread, true) {

  data class Params(val withDrawInfoRequest: WithDrawInfoRequest) {
    companion object
  }

  override fun run(params: Params): WithDrawInfoResponse {
    return userRepository.getWithDrawInfo(params.withDrawInfoRequest)
  }
}

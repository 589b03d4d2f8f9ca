/*
 * Sends a PersonalizationConfirmationRequest through the repository's confirmPersonalization and
 * returns whatever that call yields, run by the ApiUseCase base with the shared
 * PostExecutionThread.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.PersonalizationConfirmationRequest
import io.reactivex.Observable
import javax.inject.Inject

class SetPersonalConfirmationDetail @Inject constructor(
  private val loginRepository: LoginRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<Any, PersonalizationConfirmationRequest>(postExecutionThread, true) {

  /**
   * The result type is Any, so callers get no typed response and must cast or ignore it.
   */
  override fun run(params: PersonalizationConfirmationRequest): Any {
    return loginRepository.confirmPersonalization(params)
  }
}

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
) : ApiUseCase<PersonalizationConfirmationRequest, BaseResponse>(postExecutionThread, true) {

  override fun buildUseCaseObservable(params: PersonalizationConfirmationRequest): Observable<BaseResponse> {
    return loginRepository.confirmPersonalization(params)
  }
}

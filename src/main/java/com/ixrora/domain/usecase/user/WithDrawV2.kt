/*
 * Submits a withdrawal as an ApiUseCase: run takes WithDraw.Params and forwards its amount, iban
 * and accountType to UserRepository.requestWithDraw, returning the repository's WithDrawResponse
 * as is.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.model.BankAccountType

import io.reactivex.Completable

import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.WithDrawResponse

class WithDrawV2 @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<WithDrawResponse, WithDraw.Params>(postExecutionThread, true) {


  override fun run(params: WithDraw.Params): WithDrawResponse {
    return userRepository.requestWithDraw(params.amount, params.iban, params.accountType)
  }

  /**
   * Holds the same three values, with accountType allowed to be null.
   */
  data class Params(val amount: Double, val iban: String, val accountType: BankAccountType?) {
    companion object
  }
}

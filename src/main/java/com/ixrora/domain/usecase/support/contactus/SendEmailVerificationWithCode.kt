/*
 * Requests an email verification code. A SendEmailCodeRequest carrying the email and captcha goes
 * in Params, and run returns SupportRepository.sendEmailCode's BaseResponse unchanged.
 */
package com.ixrora.domain.usecase.support.contactus

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.support.SupportRepository
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.google.gson.annotations.SerializedName

import javax.inject.Inject

class SendEmailVerificationWithCode @Inject constructor(
    val repository: SupportRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, SendEmailVerificationWithCode.Params>(postExecutionThread, true) {

    data class Params(@SerializedName("request") val request: SendEmailCodeRequest)

    /**
     * Runs synchronously, so repository failures are thrown out of run rather than caught here.
     */
    override fun run(params: Params): BaseResponse = repository.sendEmailCode(params.request)
}

/*
 * Use case that retrieves the terms content from RegisterRepository.getTerms and returns the
 * response unchanged. Its Void? parameter can only be null and is not read.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.register.model.TermsResponse
import javax.inject.Inject

class GetTerms @Inject constructor(val registerRepository: RegisterRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<TermsResponse, Void?>(postExecutionThread, true) {
    public override fun run(params: Void?): TermsResponse {
        return this.registerRepository.getTerms()
    }
}

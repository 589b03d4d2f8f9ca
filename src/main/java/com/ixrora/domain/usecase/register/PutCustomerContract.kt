/*
 * Use case that passes a contract string to PutCustomerContractRepository.putCustomerContract and
 * returns its BaseResponse. It depends on that separate repository instead of the
 * RegisterRepository the other register use cases call.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class PutCustomerContract @Inject constructor(val putCustomerContractRepository: PutCustomerContractRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<BaseResponse, String>(postExecutionThread, true) {
    public override fun run(params: String): BaseResponse {
        return this.putCustomerContractRepository.putCustomerContract(params)
    }
}

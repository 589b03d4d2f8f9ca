/*
 * Use case that fetches the Kvkk content through RegisterRepository.getKvkk and returns it
 * unchanged. Its Void? parameter can only ever be null, so it carries no input.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.register.model.KvkkResponse
import javax.inject.Inject

class GetKvkk @Inject constructor(val registerRepository: RegisterRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<KvkkResponse, Void?>(postExecutionThread, true) {
    public override fun run(params: Void?): KvkkResponse {
        return this.registerRepository.getKvkk()
    }
}

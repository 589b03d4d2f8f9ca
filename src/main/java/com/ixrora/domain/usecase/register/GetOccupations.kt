/*
 * Use case that loads the occupation list through RegisterRepository.getOccupations and passes the
 * OccupationResponse straight back. The Void? argument can only be null and is ignored.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.register.model.OccupationResponse
import javax.inject.Inject

class GetOccupations @Inject constructor(val registerRepository: RegisterRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<OccupationResponse, Void?>(postExecutionThread, true) {
    public override fun run(params: Void?): OccupationResponse {
        return this.registerRepository.getOccupations()
    }
}

/*
 * Use case that blocks a tribune user by id. run wraps the id in a TribuneBlockRequest and returns
 * TribuneRepository.blockUser's result directly. ApiUseCase, which receives postExecutionThread,
 * then handles the returned value.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneBlockRequest
import io.reactivex.Flowable
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneBlockUserResponse

class BlockUser @Inject constructor(
    val tribuneRepository : TribuneRepository,
    postExecutionThread : PostExecutionThread
)  : ApiUseCase<TribuneBlockUserResponse, BlockUser.Params>(postExecutionThread, true) {

    override fun run(params: Params): TribuneBlockUserResponse {
        // The second argument is fixed to true, and Params has no field to change it.
        val blockRequest = TribuneBlockRequest(params.userId,true)
        return tribuneRepository.blockUser(blockRequest)
    }

     /**
      * The empty companion object lets extension functions be declared on Params.Companion.
      */
     data class Params (val userId :Long) {
         companion object
     }
}

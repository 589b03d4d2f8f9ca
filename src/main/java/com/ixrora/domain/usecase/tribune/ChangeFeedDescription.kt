package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.remote.Response
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.ChangeFeedDescriptionRequest
import io.reactivex.Flowable
import javax.inject.Inject

class ChangeFeedDescription @Inject constructor(val tribuneRepository : TribuneRepository, postExecutionThread : PostExecutionThread)
    : ApiUseCase<Params, Flowable<Response<BaseResponse>>>(postExecutionThread, shouldCombine  =  true) {

    override fun run(params : Params): Flowable<Response<BaseResponse>> {
        return tribuneRepository.changeFeedDescription(params.changeFeedDescriptionRequest)
    }

    data class Params(val changeFeedDescriptionRequest : ChangeFeedDescriptionRequest) {
        companion object
    }
}

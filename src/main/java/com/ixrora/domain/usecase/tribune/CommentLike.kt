package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.remote.Response
import com.ixrora.domain.usecase.ApiUseCase
import io.reactivex.Flowable
import javax.inject.Inject

class CommentLike
@Inject
constructor(val tribuneRepository : TribuneRepository, postExecutionThread : PostExecutionThread) :
    ApiUseCase<Params, Flowable<Response<BaseResponse>>>(postExecutionThread, shouldCombine  =  true) {

    override fun run(params : Params): Flowable<Response<BaseResponse>> {
        return tribuneRepository.likeComment(params.commentId)
    }

    data class Params(val commentId : String) {
        companion object
    }

}

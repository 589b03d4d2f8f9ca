package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class DeleteTribuneAvatar @Inject constructor(private val repository: TribuneRepository,
                                              postExecutionThread: PostExecutionThread) :
        ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?) =
            repository.getAvatar()
}

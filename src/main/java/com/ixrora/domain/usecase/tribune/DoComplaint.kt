package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class DoComplaint @Inject constructor(private val repository: TribuneRepository,
                                      postExecutionThread: PostExecutionThread)
    : ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?) =
            with(`object` as Params) {
                repository.reportComplaint(complaintItemId, type)
            }

    data class Params(val complaintItemId: String,
                      val type: String) {
        companion object {
            fun create(complaintItemId: String,
                       type: String): Params {
                return Params(complaintItemId, type)
            }
        }
    }
}

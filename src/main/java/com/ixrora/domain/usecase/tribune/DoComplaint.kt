/*
 * A use case that files a report: Params carry the reported item's id and a type string, and run
 * forwards both unchanged to TribuneRepository.reportComplaint, returning its response.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneComplaintResponse

class DoComplaint @Inject constructor(private val repository: TribuneRepository,
                                      postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneComplaintResponse, DoComplaint.Params>(postExecutionThread, true) {

    override fun run(`object`: Params): TribuneComplaintResponse =
            with(`object`) {
                // Both arguments are Strings, so passing them in the wrong order would still
                // compile; the id must come first, then the type.
                repository.reportComplaint(complaintItemId, type)
            }

    data class Params(val complaintItemId: String,
                      val type: String) {
        companion object {
            /**
             * Gives the same result as calling the constructor directly.
             */
            fun create(complaintItemId: String,
                       type: String): Params {
                return Params(complaintItemId, type)
            }
        }
    }
}

/*
 * Fetches live score content for one content id and date by passing both Params fields straight to
 * the repository. run does no other work and returns the repository's response unchanged; the
 * ApiUseCase base receives the post-execution thread and the flag true.
 */
package com.ixrora.domain.usecase.livescore

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreContentResponse
import java.util.Date
import javax.inject.Inject

class GetLiveScoreContent @Inject constructor(
    private val liveScoreRepository: LiveScoreRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LiveScoreContentResponse, GetLiveScoreContent.Params>(postExecutionThread, true) {

    override fun run(params: Params): LiveScoreContentResponse {
        return liveScoreRepository.fetchContent(params.contentId, params.date)
    }

    class Params(
        val contentId: String,
        val date: Date
    ) {
        companion object
    }
}

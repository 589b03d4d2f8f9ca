/*
 * Declares the data source behind the live score use cases, with one function per request. Each
 * function returns its response model directly rather than through a callback, so results come
 * back synchronously to whoever calls run.
 */
package com.ixrora.domain.usecase.livescore

import com.ixrora.domain.usecase.livescore.model.content.LiveScoreContentResponse
import com.ixrora.domain.usecase.livescore.model.coupons.LiveScoreCouponsResponse
import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreRequest
import java.util.Date

interface LiveScoreRepository {

    fun fetchHeader(): LiveScoreHeaderResponse

    fun fetchCoupons(): LiveScoreCouponsResponse

    /**
     * Unlike the other functions, this takes a whole ScoreRequest object instead of separate
     * arguments.
     */
    fun fetchScores(scoreRequest: ScoreRequest): ScoreListResponse

    /**
     * Receives both values of GetLiveScoreContent.Params, in the same order.
     */
    fun fetchContent(contentId: String, date: Date): LiveScoreContentResponse
}

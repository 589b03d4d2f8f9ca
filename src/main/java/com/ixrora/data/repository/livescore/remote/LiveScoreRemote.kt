/*
 * Declares the live-score remote contract: a header, coupon events, a score list built from a
 * ScoreRequest, and tab content for a given tab type and Date, each returned as a domain response
 * model.
 */
package com.ixrora.data.repository.livescore.remote

import com.ixrora.domain.usecase.livescore.model.content.LiveScoreContentResponse
import com.ixrora.domain.usecase.livescore.model.coupons.LiveScoreCouponsResponse
import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreRequest
import java.util.Date

interface LiveScoreRemote {

    fun fetchHeader(): LiveScoreHeaderResponse

    fun fetchCoupons(): LiveScoreCouponsResponse

    fun fetchScores(scoreRequest: ScoreRequest): ScoreListResponse

    fun fetchContent(tabType: String, date: Date): LiveScoreContentResponse
}

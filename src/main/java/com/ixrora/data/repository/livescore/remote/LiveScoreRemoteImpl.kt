/*
 * Implements LiveScoreRemote by forwarding each call to the Retrofit LiveScoreService. Only
 * fetchContent changes its input, turning the Date into a string before the request is made.
 */
package com.ixrora.data.repository.livescore.remote

import com.ixrora.data.remote.auth.UserID
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreContentResponse
import com.ixrora.domain.usecase.livescore.model.coupons.LiveScoreCouponsResponse
import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class LiveScoreRemoteImpl @Inject constructor(
  private val liveScoreService: LiveScoreService,
  userID: UserID
) : LiveScoreRemote {

  /**
   * Pattern gives year-month-day, a literal T, then hours, minutes, seconds and milliseconds, with
   * no zone suffix, rendered in the JVM default time zone.
   */
  private val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)

  override fun fetchHeader(): LiveScoreHeaderResponse {
    return liveScoreService.fetchHeader()
  }

  override fun fetchCoupons(): LiveScoreCouponsResponse {
    return liveScoreService.fetchCoupons()
  }

  override fun fetchScores(scoreRequest: ScoreRequest): ScoreListResponse {
    return liveScoreService.fetchScores(scoreRequest)
  }

  override fun fetchContent(tabType: String, date: Date): LiveScoreContentResponse {
    // The service takes the date as a plain query string, so the Date has to be formatted here
    // first.
    val formattedDate = dateFormatter.format(date)
    return liveScoreService.fetchContent(tabType, formattedDate)
  }
}

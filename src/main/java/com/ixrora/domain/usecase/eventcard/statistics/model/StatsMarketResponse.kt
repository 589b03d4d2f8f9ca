/*
 * Reads the statisticTabMarkets JSON object into markets, which maps each string key to a list of
 * OddResponse entries.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.google.gson.annotations.SerializedName

data class StatsMarketResponse(
  @SerializedName("statisticTabMarkets")
  val markets: HashMap<String, ArrayList<OddResponse>>,
) : BaseResponse()

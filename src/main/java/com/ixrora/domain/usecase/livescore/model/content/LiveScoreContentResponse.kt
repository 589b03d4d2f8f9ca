package com.ixrora.domain.usecase.livescore.model.content

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Livescore content servisine ait api cevap modeli
 * @property liveScoreEventGroups sahip oldugu ligleri tutan liste
 */
class LiveScoreContentResponse(@SerializedName("competitions") val liveScoreEventGroups: ArrayList<LiveScoreEventGroup>?) : BaseResponse()

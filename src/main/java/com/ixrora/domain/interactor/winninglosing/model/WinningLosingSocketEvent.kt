/*
 * Gson-mapped winning/losing socket message; every field is nullable, so a key missing from the
 * JSON leaves that property null, and the key winLoseStatus fills status.
 */
package com.ixrora.domain.interactor.winninglosing.model

import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.google.gson.annotations.SerializedName

data class WinningLosingSocketEvent(
  @SerializedName("eventId") val eventId: Long?,
  @SerializedName("marketId") val marketId: Int?,
  @SerializedName("outcomeNo") val outcomeNo: Int?,
  @SerializedName("winLoseStatus") val status: WinningStatus?,
  @SerializedName("marketScoreDisplay") val marketScoreDisplay: String?
)

/*
 * Status values for a referred friend; each constant's Gson name and type string are identical to
 * the constant's own name.
 */
package com.ixrora.domain.usecase.user.enums

import com.google.gson.annotations.SerializedName

enum class ReferredFriendStatusType(val type: String) {
  @SerializedName("WAITING")
  WAITING("WAITING"),

  @SerializedName("WON")
  WON("WON"),

  @SerializedName("LOSE")
  LOSE("LOSE"),

  @SerializedName("NONE")
  NONE("NONE")
}

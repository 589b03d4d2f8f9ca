/*
 * Status of the link in BringYourFriendInfoBody; each constant's Gson name and type string equal
 * its own name.
 */
package com.ixrora.domain.usecase.user.enums

import com.google.gson.annotations.SerializedName

enum class BringYourFriendLinkStatusType(val type: String) {
  @SerializedName("ACTIVE")
  ACTIVE("ACTIVE"),

  @SerializedName("PASSIVE")
  PASSIVE("PASSIVE")
}

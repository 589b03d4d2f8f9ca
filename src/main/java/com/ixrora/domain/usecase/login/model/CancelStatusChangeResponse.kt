/*
 * Response for a status-change cancellation carrying activation date, expiry in seconds, a
 * reference id, remaining try count and optional contact details; Serializable permits Java
 * serialization.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class CancelStatusChangeResponse(
  @SerializedName("activationDate")
  private val activationDate: Date,
  @SerializedName("expireTimeInSeconds")
  private val expireTimeInSeconds: Long,
  @SerializedName("referenceId")
  private val referenceId: String,
  @SerializedName("remainingTryCount")
  private val remainingTryCount: Int,
  @SerializedName("phoneNumber")
  val mobilePhoneNumber: String?,
  @SerializedName("email")
  val email: String?
) : Serializable

/*
 * Gson model of a results hippodrome that maps n, k and d to name, key and day.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class SelvoVexResultHippodrome(

  @SerializedName("n")
  val name: String,

  @SerializedName("k")
  val key: String,

  @SerializedName("d")
  val day: String
)

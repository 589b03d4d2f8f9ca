/*
 * Gson-mapped body updating member details, where each of the three fields may be null.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: cityId is written as city and sportId as team.
 */
data class UpdateMemberInfoRequest(@SerializedName("city")
                                   private val cityId: Int?,
                                   @SerializedName("team")
                                   private val sportId: Long?,
                                   @SerializedName("occupationId")
                                   private val occupationId: Int?)

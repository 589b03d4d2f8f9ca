/*
 * Holds a user's profile parsed by Gson, each field from its annotated JSON key, on top of
 * BaseResponse.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Only cityId, gender and supportedTeamId are nullable, though Gson can leave any field null when
 * its key is missing; email and phoneNumber are var so callers may change them after parsing.
 */
class UserInformationResponse(
    @SerializedName("address") val address: String,
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("cityId") val cityId: Long?,
    @SerializedName("email") var email: String,
    @SerializedName("gender") val gender: String?,
    @SerializedName("name") val name: String,
    @SerializedName("needOtp") private val needOtp: Boolean,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("phoneNumber") var phoneNumber: String,
    @SerializedName("postalCode") val postalCode: String,
    @SerializedName("registrationDate") val registrationDate: String,
    @SerializedName("showNickname") val showNickname: Boolean,
    @SerializedName("supportedTeamId") val supportedTeamId: Long?,
    @SerializedName("surname") val surname: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("occupationId") private val occupationId: Int,
    @SerializedName("occupation") val occupation: String
) : BaseResponse()

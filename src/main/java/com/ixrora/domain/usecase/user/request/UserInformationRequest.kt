/*
 * Gson-mapped profile body sending address, contact, nickname and team data, with an optional code
 * that defaults to null.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are private vars set through the constructor, and only nickname can be changed
 * afterwards.
 */
class UserInformationRequest(
    @SerializedName("address")
    private var address: String,
    @SerializedName("cityId")
    private var cityId: Long?,
    @SerializedName("email")
    private var email: String,
    @SerializedName("gender")
    private var gender: String?,
    @SerializedName("nickname")
    private var nickname: String,
    @SerializedName("phoneNumber")
    private var phoneNumber: String,
    @SerializedName("postalCode")
    private var postalCode: String,
    @SerializedName("showNickname")
    private var showNickname: Boolean,
    @SerializedName("supportedTeamId")
    private var supportedTeamId: Long?,
    @SerializedName("code")
    private var code: String? = null
) {
    /**
     * The only mutator, so the nickname can be replaced after construction while every other value
     * stays as built.
     */
    fun setNickname(nickname: String) {
        this.nickname = nickname
    }
}

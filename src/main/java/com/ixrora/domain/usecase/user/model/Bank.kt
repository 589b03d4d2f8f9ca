/*
 * Bank entry read by Gson with a private id, its logoUrl exposed as avatar, and a nullable name;
 * it extends BaseResponse and is Serializable.
 */
package com.ixrora.domain.usecase.user.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Bank @JvmOverloads constructor(
    @SerializedName("id") private val id: Int,
    @SerializedName("logoUrl") val avatar: String?,
    @SerializedName("name") val name: String?) : BaseResponse(), Serializable {

}

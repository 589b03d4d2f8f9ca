/*
 * Gson-mapped response whose JSON keys version and content fill termVersion and termContent.
 * termContent is nullable, so it may be null.
 */
package com.ixrora.domain.usecase.register.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KvkkResponse(@SerializedName("version") val termVersion: Int, @SerializedName("content") val termContent: String?) : BaseResponse(), Serializable

/*
 * Pairs a result code with its description, both read by Gson.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class Result(@SerializedName("code") val code: Int,
             @SerializedName("description") val description: String)

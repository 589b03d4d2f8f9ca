/*
 * Gson-mapped body carrying a single nullable value under the key type.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class OtpActionSheetRequest(@SerializedName("type") private val type: String?)

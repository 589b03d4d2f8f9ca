/*
 * Pairs a one-time code with its reference id for Gson.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class OneTimePassword(@SerializedName("code") private var code: Int,
                      @SerializedName("referenceId") private var referenceId: String)

/*
 * Request body pairing a card serialNo with its password and the calling channel, all as non-null
 * strings.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

class BilyoncardRequest(
        @SerializedName("channel")
        private val channel: String,
        @SerializedName("password")
        private val password: String,
        @SerializedName("serialNo")
        private val serialNo: String
)

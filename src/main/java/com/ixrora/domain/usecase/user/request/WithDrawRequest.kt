/*
 * Gson-mapped withdrawal body with an amount, an IBAN and optional account details.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

/**
 * channel defaults to ANDROID, and accountType and pin default to null, so callers only have to
 * supply amount and iban.
 */
class WithDrawRequest(@SerializedName("amount")
                      private val amount: Double,
                      @SerializedName("iban")
                      private val iban: String,
                      @SerializedName("channel")
                      private val channel: String = "ANDROID",
                      @SerializedName("accountType")
                      private val accountType: String? = null,
                      @SerializedName("pin")
                      private val pin: String? = null)

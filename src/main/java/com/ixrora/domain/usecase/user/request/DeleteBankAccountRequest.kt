/*
 * Request body naming an account to delete; built with no arguments, it sends accountType IBAN and
 * an empty iban string.
 */
package com.ixrora.domain.usecase.user.request

import com.ixrora.domain.usecase.user.model.BankAccountType
import com.google.gson.annotations.SerializedName

class DeleteBankAccountRequest(
        @SerializedName("accountType")
        private val accountType: BankAccountType? = BankAccountType.IBAN,
        @SerializedName("iban")
        private val iban: String? = "")

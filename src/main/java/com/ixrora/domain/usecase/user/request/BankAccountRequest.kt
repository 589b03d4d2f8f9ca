/*
 * Wraps a BankAccount, nesting it under the JSON key bankAccount in the request body.
 */
package com.ixrora.domain.usecase.user.request

import com.ixrora.domain.usecase.user.model.BankAccount
import com.google.gson.annotations.SerializedName

class BankAccountRequest(
        @SerializedName("bankAccount")
        private val bankAccount: BankAccount
)

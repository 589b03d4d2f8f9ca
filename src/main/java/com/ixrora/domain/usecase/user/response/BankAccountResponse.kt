/*
 * Lists the user's bank accounts, with the JSON content array mapped to the accounts property.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.model.Account
import com.google.gson.annotations.SerializedName

class BankAccountResponse(
    @SerializedName("content")
    val accounts: List<Account>
) : BaseResponse()

/*
 * Carries a transaction id, serialized under the JSON key id instead of transactionId.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

class CancelWithdrawRequest (
        @SerializedName("id")
        private var transactionId: Int
)

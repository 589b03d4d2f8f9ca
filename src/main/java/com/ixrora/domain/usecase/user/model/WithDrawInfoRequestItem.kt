/*
 * Carries a bank transaction id and type in private fields with no getters, so Gson writes them
 * but other code can't read them.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class WithDrawInfoRequestItem(
        @SerializedName("bankTransactionId")
        private val bankTransactionId: String,
        @SerializedName("type")
        private val type: String)

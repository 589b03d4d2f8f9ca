/*
 * Transaction history reply whose transfers array maps to the public transactions list.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.model.Transaction
import com.google.gson.annotations.SerializedName

/**
 * Incoming and outgoing totals arrive as strings and stay private, so callers see only the
 * transactions.
 */
class TransactionsResponse(
    @SerializedName("incomingTotal")
    private val incomingTotal: String,
    @SerializedName("outgoingTotal")
    private val outgoingTotal: String,
    @SerializedName("transfers")
    val transactions: ArrayList<Transaction>
) : BaseResponse()

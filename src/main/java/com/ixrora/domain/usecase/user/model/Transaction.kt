/*
 * Gson-mapped record of one transaction, with each property filled from the JSON key in its
 * annotation; isCancelable falls back to false only when Kotlin callers omit it.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class Transaction(
        @SerializedName("amount")
        val amount: String,

        @SerializedName("channel")
        val channel: String,

        @SerializedName("date")
        val date: String,

        @SerializedName("direction")
        val direction: Direction,

        @SerializedName("id")
        val id: Int,

        @SerializedName("institution")
        val bank: Institution,

        @SerializedName("result")
        val result: Result,

        @SerializedName("isCancelable")
        val isCancelable: Boolean = false)

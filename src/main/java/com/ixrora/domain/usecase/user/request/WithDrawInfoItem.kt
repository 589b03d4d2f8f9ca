/*
 * Gson-mapped withdrawal record holding status, description, bank transaction id and type strings,
 * with getters for three of them.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

/**
 * bankTransactionId has no getter and is read only through serialization.
 */
class WithDrawInfoItem (@SerializedName("status")
                        private val status:String,
                        @SerializedName("description")
                        private val description:String,
                        @SerializedName("bankTransactionId")
                        private val bankTransactionId:String,
                        @SerializedName("type")
                        private val type:String
) {
    fun getDescription() : String {
        return description
    }

    fun getStatus() : String {
        return status
    }

    fun getType() : String {
        return type
    }
}

/*
 * One property update from the socket: which property changed, for which event, market and
 * outcome, with two string values.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("p") val socketProperty: SocketProperty?,
    @SerializedName("ei") private val eId: Long?,
    @SerializedName("mrId") val marketId: Int,
    @SerializedName("nv") private val nValue: String?,
    @SerializedName("ov") private val oValue: String?,
    @SerializedName("ocn") val outcomeNo: Int
) {
    /**
     * Turns a missing event id into 0L and missing string values into empty strings, so callers
     * never handle null.
     */
    val eIdOrZero get() = eId ?: 0L
    val nValueOrEmpty: String get() = nValue ?: ""
    val oValueOrEmpty: String get() = oValue ?: ""
}

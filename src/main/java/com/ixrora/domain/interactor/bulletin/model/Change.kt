/*
 * Gson model of a single change inside a diff: its action type, payload list read from "changes",
 * and market groups read from "mrkGrp".
 */
package com.ixrora.domain.interactor.bulletin.model

import com.google.gson.annotations.SerializedName

data class Change(

    /**
     * Type of change for sport bulletin
     */
    @SerializedName("action")
    val actionType: ChangeActionType?,

    @SerializedName("changes")
    val payload: List<Payload>?,

    @SerializedName("mrkGrp")
    val marketGroups: MarketGroupsSocketEvent? = null
)

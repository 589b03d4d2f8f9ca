/*
 * Pairs the contact permission flags, read from the JSON key contactPermission, with a displayable
 * flag.
 */
package com.ixrora.domain.usecase.raffle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RaffleContactPermissionsResponse(
    @SerializedName("contactPermission") val raffleContactPermission: RaffleContactPermission,
    @SerializedName("displayable") val displayable: Boolean,
) : Serializable

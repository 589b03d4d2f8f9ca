/*
 * Result payload pairing hippodrome results under "h" with last results under "lr".
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class SelvoVexResultBody constructor(
    @SerializedName("h") val hippodromes: List<SelvoVexResultHippodrome>,
    @SerializedName("lr") val lastResults: List<LastResult>
)

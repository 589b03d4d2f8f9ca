/*
 * Lists football match periods and states, each with a numeric type code. Gson maps them by the
 * annotated names, which equal the constant names, so type plays no part in the JSON.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.google.gson.annotations.SerializedName

enum class PeriodTypeFootball(val type: Int) {
    @SerializedName("FIRST_HALF") FIRST_HALF(1),
    @SerializedName("SECOND_HALF") SECOND_HALF(2),
    @SerializedName("FIRST_HALF_ET_1") FIRST_HALF_ET_1(3),
    @SerializedName("FIRST_HALF_ET_2") FIRST_HALF_ET_2(4),
    @SerializedName("PENALTY") PENALTY(5),
    /**
     * Codes jump from 5 to 10 here, and no constant uses 6 to 9 or 15.
     */
    @SerializedName("HALF_TIME") HALF_TIME(10),
    @SerializedName("END_OF_SECOND_HALF") END_OF_SECOND_HALF(11),
    @SerializedName("HALF_TIME_ET") HALF_TIME_ET(12),
    @SerializedName("END_OF_ET") END_OF_ET(13),
    @SerializedName("FULL_TIME") FULL_TIME(14),
    @SerializedName("PRE_MATCH") PRE_MATCH(16)
}

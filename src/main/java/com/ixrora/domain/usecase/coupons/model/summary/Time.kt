/*
 * Pairs an away and a home integer, which Gson fills from JSON keys "away" and "home".
 */
package com.ixrora.domain.usecase.coupons.model.summary

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Time(
    @SerializedName("away")
    val away: Int,
    @SerializedName("home")
    val home: Int
) : Serializable

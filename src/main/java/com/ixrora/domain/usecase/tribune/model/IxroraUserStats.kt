/*
 * User statistics parsed by Gson and made Serializable, nesting a League and an optional
 * Phenomenon, both Serializable too.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization needs every nested field type to be Serializable. Although successfulLeague
 * is non-null in Kotlin, Gson can still leave it null when the key is absent.
 */
class IxroraUserStats(
    @SerializedName("winEvent") private val winEvent: Int,
    @SerializedName("winRate") private val winRate: Int,
    @SerializedName("averageRate") private val averageRate: String?,
    @SerializedName("rank") private val rank: Int,
    @SerializedName("successfulLeague") private val successfulLeague: League,
    @SerializedName("successfulBetType") private val successfulBetType: String,
    @SerializedName("phenomenon") private val phenomenon: Phenomenon?
) : Serializable

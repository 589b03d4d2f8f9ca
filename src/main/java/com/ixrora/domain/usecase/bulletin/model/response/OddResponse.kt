/*
 * Holds one betting odd as Gson reads it from JSON. Every constructor parameter has a default, so
 * Kotlin adds a no-argument constructor; Gson can then keep these defaults for keys the JSON
 * omits. The box type stays a raw integer until oddBoxType maps it to an enum value. The change
 * type is kept in a separate mutable property.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.SpecialOddsType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so a whole instance, including handicapSideChanged, can go through Java
 * serialization; for that to succeed, any non-null SpecialOddsType must also be serializable.
 */
class OddResponse(
    @SerializedName("marketId") var marketId: Int = 0,
    @SerializedName("outcomeNo") var outcomeNo: Int = 0,
    @SerializedName("value") var value: Double = 0.0,
    @SerializedName("name") var name: String = "",
    @SerializedName("mbs") var mbs: Int = 0,
    @SerializedName("marketStatus") var marketStatus: Int? = null,
    @SerializedName("marketVersion") var marketVersion: Long = 0,
    @SerializedName("marketName") var marketName: String? = null,
    @SerializedName("boxType") var boxType: Int = OddBoxType.STANDART.type,
    @SerializedName("specialOddsType") val specialOddsType: SpecialOddsType? = null,
    @SerializedName("specialOddsName") val specialOddsName: String? = null,
    @SerializedName("specialOddsValue") val specialOddsValue: String? = null,
    @SerializedName("playRatioLabel") val playRatioLabel: String? = null,
    @SerializedName("playRatio") val playRatio: String? = null,
    @SerializedName("mostPlayed") val mostPlayed: Boolean = false,
    oddChange: Int = OddChangeType.NONE.type
) : Serializable {

    /**
     * This is a body property, not a constructor property: the constructor takes oddChange, and
     * JSON reads and writes it under changeType. It defaults to OddChangeType.NONE.type.
     */
    @SerializedName("changeType")
    var changeType: Int = oddChange

    /**
     * It has no annotation, so Gson maps it by its field name. It stays false unless the JSON or
     * later code sets it.
     */
    var handicapSideChanged: Boolean = false

    /**
     * Computed on each read by searching for the entry whose type equals boxType; an integer that
     * no entry carries falls back to STANDART.
     */
    val oddBoxType: OddBoxType
        get() = OddBoxType.values().firstOrNull { it.type == boxType } ?: OddBoxType.STANDART
}

package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.SpecialOddsType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OddResponse(
    @SerializedName("mid") var marketId: Int = 0,
    @SerializedName("ocn") var outcomeNo: Int = 0,
    @SerializedName("odd") var value: Double = 0.0,
    @SerializedName("n") var name: String = "",
    @SerializedName("mbs") var mbs: Int = 0,
    @SerializedName("ms") var marketStatus: Int? = null,
    @SerializedName("mv") var marketVersion: Long = 0,
    @SerializedName("mn") var marketName: String? = null,
    @SerializedName("bt") val boxType: Int = OddBoxType.STANDART.type,
    @SerializedName("sot") val specialOddsType: SpecialOddsType? = null,
    @SerializedName("son") val specialOddsName: String? = null,
    @SerializedName("sov") val specialOddsValue: String? = null,
    @SerializedName("prl") val playRatioLabel: String? = null,
    @SerializedName("pr") val playRatio: String? = null,
    @SerializedName("mp") val mostPlayed: Boolean = false,
    oddChange: Int = OddChangeType.NONE.type
) : Serializable {

    @SerializedName("oc")
    var changeType: Int = oddChange

    var handicapSideChanged: Boolean = false

    val oddBoxType: OddBoxType
        get() = OddBoxType.values().firstOrNull { it.type == boxType } ?: OddBoxType.STANDART
}

/*
 * Pairs each set or score column named in JSON with an id and a title.
 */
package com.ixrora.domain.interactor.score.model

import com.google.gson.annotations.SerializedName

/**
 * Ids skip ranges: sets 1 to 5 use 16 to 20, sets 6 and 7 use 39 and 40, CURRENT is 88, TOTAL is
 * 99 and NONE is 0.
 */
enum class SocketTVEventType(val id: Int, val title: String) {
    @SerializedName("SET1")
    SET1(16, "1S"),
    @SerializedName("SET2")
    SET2(17, "2S"),
    @SerializedName("SET3")
    SET3(18, "3S"),
    @SerializedName("SET4")
    SET4(19, "4S"),
    @SerializedName("SET5")
    SET5(20, "5S"),
    @SerializedName("SET6")
    SET6(39, "6. Set"),
    @SerializedName("SET7")
    SET7(40, "7. Set"),
    @SerializedName("CURRENT")
    CURRENT(88, "Skor"),
    @SerializedName("TOTAL")
    TOTAL(99, "Toplam"),
    @SerializedName("NONE")
    NONE(0, ""),
}

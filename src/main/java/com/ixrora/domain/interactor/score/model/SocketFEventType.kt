/*
 * Maps match phases that arrive as JSON strings to the display text carried by each constant.
 */
package com.ixrora.domain.interactor.score.model

import com.google.gson.annotations.SerializedName

/**
 * Phases cover both halves, two extra-time halves, penalties, breaks, full time and pre-match;
 * Gson decodes an unmatched string to null, not NONE.
 */
enum class SocketFEventType(val text: String) {
    @SerializedName("FIRST_HALF")
    FIRST_HALF("İlk Yarı"),
    @SerializedName("SECOND_HALF")
    SECOND_HALF("İkinci Yarı"),
    @SerializedName("FIRST_HALF_ET_1")
    FIRST_HALF_ET_1("1. Uzatma"),
    @SerializedName("FIRST_HALF_ET_2")
    FIRST_HALF_ET_2("2. Uzatma"),
    @SerializedName("PENALTY")
    PENALTY("Penaltılar"),
    @SerializedName("HALF_TIME")
    HALF_TIME("Devre Arası"),
    @SerializedName("END_OF_SECOND_HALF")
    END_OF_SECOND_HALF("90 Dakika Sonucu"),
    @SerializedName("HALF_TIME_ET")
    HALF_TIME_ET("Uzatma Devre Arası"),
    @SerializedName("END_OF_ET")
    END_OF_ET("Uzatma Sonu"),
    @SerializedName("FULL_TIME")
    FULL_TIME("Maç Sonu"),
    @SerializedName("PRE_MATCH")
    PRE_MATCH("Fikstür"),
    @SerializedName("NONE")
    NONE(""),
}

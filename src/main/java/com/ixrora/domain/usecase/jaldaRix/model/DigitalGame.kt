/*
 * Gson-mapped description of one digital game entry, Serializable so it can be written with Java
 * serialization. Defaults apply when Kotlin calls leave out those arguments. bingoNextGameTime and
 * isSelected are var, so they can be changed after parsing, unlike every other field.
 */
package com.ixrora.domain.usecase.jaldaRix.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * gameType is a free string that DigitalGameType.findGameType and findProvider can resolve, as can
 * a deeplink. operatorId has no default, so Kotlin callers must pass it, even if only as null.
 */
class DigitalGame(
    @SerializedName("id") val id: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("name") val name: String,
    @SerializedName("path") val path: String,
    @SerializedName("gameType") val gameType: String,
    @SerializedName("gameClass") val gameClass: String,
    @SerializedName("gameId") val gameId: Int,
    @SerializedName("productId") val productId: Int,
    @SerializedName("merchantId") val merchantId: Int,
    @SerializedName("authUrl") val authUrl: String,
    @SerializedName("image") val image: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("howtoActive") val isHowtoActive: Boolean = false,
    @SerializedName("playButtonActive") val isPlayButtonActive: Boolean = false,
    @SerializedName("source") val source: String? = "external",
    @SerializedName("bingoNextGameTime") var bingoNextGameTime: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("operatorId") val operatorId: String?
) : Serializable

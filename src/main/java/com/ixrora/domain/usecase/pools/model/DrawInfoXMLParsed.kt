/*
 * Gson fills the parsed XML block nested in DrawInfoVO: a creation time plus a Game.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class DrawInfoXMLParsed(
	@SerializedName("creationTime")
	val creationTime: String,
	@SerializedName("game")
	val game: Game
)

/*
 * Gson fills one dividend entry from JSON, binding each property to the key named in its
 * @SerializedName.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

/**
 * amount and expectedAmount stay strings, so callers must parse them before doing arithmetic.
 */
data class Dividend(
	@SerializedName("amount")
	val amount: String,
	@SerializedName("expectedAmount")
	val expectedAmount: String,
	@SerializedName("ordinalNumber")
	val ordinalNumber: Int,
	@SerializedName("winners")
	val winners: Int
)

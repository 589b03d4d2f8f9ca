/*
 * Request body whose events list is written under the JSON key marketList.
 */
package com.ixrora.domain.usecase.winninglosing.model

import com.google.gson.annotations.SerializedName

data class WinningLosingRequest(

	@SerializedName("marketList")
	val events: List<WinningLosingMarket>
)

/*
 * Result states of an event, which Gson matches by constant name.
 */
package com.ixrora.domain.usecase.winninglosing.model

enum class WinningStatus {
	WINNING,
	WON,
	LOSING,
	LOST,
	DRAW,
	DRAWING,
	UNEVALUATED,
	REFUND
}

/*
 * Singleton callback whose invoke does nothing when called.
 */
package com.ixrora.ui.chanceGames.scratch

internal object QuavoZoScratchFragmentShowBuyTicketErrorClosure2: () -> Unit {
	override fun invoke() {

	}
}

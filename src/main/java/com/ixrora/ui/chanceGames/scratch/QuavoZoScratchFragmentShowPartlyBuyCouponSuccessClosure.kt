/*
 * Singleton callback with an empty invoke, so calling it does nothing.
 */
package com.ixrora.ui.chanceGames.scratch

internal object QuavoZoScratchFragmentShowPartlyBuyCouponSuccessClosure: () -> Unit {
	override fun invoke() {
	}
}

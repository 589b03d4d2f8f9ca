/*
 * Another singleton no-op callback; invoke returns without any effect.
 */
package com.ixrora.ui.chanceGames.scratch

internal object QuavoZoScratchFragmentShowPartlyBuyCouponSuccessClosure2: () -> Unit{
	override fun invoke() {
	}

}

/*
 * Singleton no-op callback; invoking it has no effect at all.
 */
package com.ixrora.ui.chanceGames.scratch

internal object QuavoZoScratchFragmentShowGeneralErrorClosure2 : () -> Unit {
	override fun invoke() {

	}
}

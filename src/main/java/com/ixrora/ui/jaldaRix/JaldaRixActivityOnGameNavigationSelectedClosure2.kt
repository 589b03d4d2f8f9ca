/*
 * A no-argument callback that opens the raffle home page with its default arguments.
 */
package com.ixrora.ui.jaldaRix

internal class JaldaRixActivityOnGameNavigationSelectedClosure2(
        val activity: JaldaRixActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationController.openRaffleHome()
    }
}

/*
 * A no-argument callback that opens the scratch home page with no preselected item.
 */
package com.ixrora.ui.jaldaRix

internal class JaldaRixActivityOnGameNavigationSelectedClosure(
        val activity: JaldaRixActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationController.openScratchHome(null)
    }
}

/*
 * A no-argument callback that runs the activity's back-press handling when invoked.
 */
package com.ixrora.ui.jaldaRix

internal class JaldaRixActivityCheckSwitchIframeBackButtonClosure(
        val activity: JaldaRixActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}

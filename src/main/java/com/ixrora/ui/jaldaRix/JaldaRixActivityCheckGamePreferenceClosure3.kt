/*
 * Wraps an action as a Boolean callback that runs it only when passed true; false does nothing.
 */
package com.ixrora.ui.jaldaRix

internal class JaldaRixActivityCheckGamePreferenceClosure3(
        val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(checkPreferenceAg: Boolean) {
        if (checkPreferenceAg) {
            action()
        }
    }
}

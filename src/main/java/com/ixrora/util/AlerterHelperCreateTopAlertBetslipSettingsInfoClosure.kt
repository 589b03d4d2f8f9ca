/*
 * No-argument function object whose invoke returns at once without work.
 */
package com.ixrora.util

internal class AlerterHelperCreateTopAlertBetslipSettingsInfoClosure : () -> Unit {
    override fun invoke() {
    }
}

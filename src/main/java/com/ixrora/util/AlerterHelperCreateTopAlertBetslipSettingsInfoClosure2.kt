/*
 * Implements () -> Unit with an invoke body holding no statements.
 */
package com.ixrora.util

internal class AlerterHelperCreateTopAlertBetslipSettingsInfoClosure2 : () -> Unit {
    override fun invoke() {
    }
}

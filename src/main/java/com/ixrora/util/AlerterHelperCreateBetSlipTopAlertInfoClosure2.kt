/*
 * An empty () -> Unit implementation: invoke returns immediately with Unit.
 */
package com.ixrora.util

internal class AlerterHelperCreateBetSlipTopAlertInfoClosure2 : () -> Unit {
    override fun invoke() {
    }
}

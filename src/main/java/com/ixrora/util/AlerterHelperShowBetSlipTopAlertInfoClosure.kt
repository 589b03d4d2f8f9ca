/*
 * No-argument function object; its invoke performs nothing and returns Unit.
 */
package com.ixrora.util

internal class AlerterHelperShowBetSlipTopAlertInfoClosure : () -> Unit {
    override fun invoke() {
    }
}

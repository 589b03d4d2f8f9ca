/*
 * An empty no-argument function: invoke has no effect when called.
 */
package com.ixrora.util

internal class AlerterHelperCreateTopAlertInfoClosure2 : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Implements () -> Unit; invoke holds no statements and has no effect.
 */
package com.ixrora.util

internal class AlerterHelperCreateTribuneWatchAlertInfoClosure2 : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Function object of type () -> Unit; invoking it performs no work.
 */
package com.ixrora.util

internal class AlerterHelperCreateBetSlipTopAlertInfoClosure : () -> Unit {
    override fun invoke() {
    }
}

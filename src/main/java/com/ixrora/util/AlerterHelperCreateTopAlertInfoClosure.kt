/*
 * A function type implementation whose invoke does nothing, returning Unit.
 */
package com.ixrora.util

internal class AlerterHelperCreateTopAlertInfoClosure : () -> Unit {
    override fun invoke() {
    }
}

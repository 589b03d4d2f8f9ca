/*
 * A () -> Unit implementation whose invoke body is empty.
 */
package com.ixrora.util

internal class AlerterHelperCreateWarningClosure2 : () -> Unit {
    override fun invoke() {
    }
}

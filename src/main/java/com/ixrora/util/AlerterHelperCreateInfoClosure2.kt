/*
 * An empty () -> Unit: calling invoke changes nothing and returns Unit.
 */
package com.ixrora.util

internal class AlerterHelperCreateInfoClosure2 : () -> Unit {
    override fun invoke() {
    }
}

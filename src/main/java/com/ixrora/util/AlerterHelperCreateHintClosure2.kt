/*
 * Implements () -> Unit; its invoke does nothing and returns Unit.
 */
package com.ixrora.util

internal class AlerterHelperCreateHintClosure2 : () -> Unit {
    override fun invoke() {
    }
}

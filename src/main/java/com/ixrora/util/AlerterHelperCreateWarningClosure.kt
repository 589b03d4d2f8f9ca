/*
 * An empty function object: calling invoke simply returns Unit.
 */
package com.ixrora.util

internal class AlerterHelperCreateWarningClosure : () -> Unit {
    override fun invoke() {
    }
}

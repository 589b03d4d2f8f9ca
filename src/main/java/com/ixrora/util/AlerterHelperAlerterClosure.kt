/*
 * A no-argument function object whose invoke body is empty and returns Unit.
 */
package com.ixrora.util

internal class AlerterHelperAlerterClosure : () -> Unit {
    override fun invoke() {
    }
}

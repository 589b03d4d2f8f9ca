/*
 * A no-argument function whose invoke does nothing and simply returns Unit.
 */
package com.ixrora.util

internal class AlerterHelperAlerterTribuneClosure2 : () -> Unit {
    override fun invoke() {
    }
}

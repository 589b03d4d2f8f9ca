/*
 * Implements () -> Unit with an empty invoke, so calling it has no effect.
 */
package com.ixrora.util

internal class AlerterHelperAlerterTribuneClosure : () -> Unit {
    override fun invoke() {
    }
}

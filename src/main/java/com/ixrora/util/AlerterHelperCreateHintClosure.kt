/*
 * A no-argument function object with an empty invoke body.
 */
package com.ixrora.util

internal class AlerterHelperCreateHintClosure : () -> Unit {
    override fun invoke() {
    }
}

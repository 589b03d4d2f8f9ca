/*
 * A function object taking no arguments; invoke has no statements.
 */
package com.ixrora.util

internal class AlerterHelperCreateInfoClosure : () -> Unit {
    override fun invoke() {
    }
}

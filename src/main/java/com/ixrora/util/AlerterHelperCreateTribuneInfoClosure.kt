/*
 * Function object of type () -> Unit with an empty invoke.
 */
package com.ixrora.util

internal class AlerterHelperCreateTribuneInfoClosure : () -> Unit {
    override fun invoke() {
    }
}

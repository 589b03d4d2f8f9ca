/*
 * Wraps an optional callback as a function that calls it only if non-null.
 */
package com.ixrora.dialogs.factory

internal class AlertDialogFactoryShowWithDrawSuccessDialogClosure(private val callback: (() -> Unit)?) :
    () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}

/*
 * Adapts a nullable callback into a function that calls it only when present.
 */
package com.ixrora.dialogs.factory

internal class AlertDialogFactoryShowWarningDialogClosure2(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}

/*
 * Does nothing when invoked, for dismiss dialog callbacks that need no action.
 */
package com.ixrora.ui.memberReference.login

internal object ReferenceDismissDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}

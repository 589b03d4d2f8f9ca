/*
 * Does nothing when invoked, for agreement dialog callbacks that need no action.
 */
package com.ixrora.ui.memberReference.login

internal object AgreementDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}

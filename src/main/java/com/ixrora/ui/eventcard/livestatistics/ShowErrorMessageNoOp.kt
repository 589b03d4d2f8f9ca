/*
 * Singleton callback that does nothing; the presenter uses it as the error dialog's dismiss
 * action.
 */
package com.ixrora.ui.eventcard.livestatistics

internal object ShowErrorMessageNoOp : () -> Unit {
    override fun invoke() {
    }
}

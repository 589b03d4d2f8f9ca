/*
 * A no-argument callback that does nothing, shared as one object.
 */
package com.ixrora.ui.eventcard.writer

internal object WriterContractPresenterShowWarningClosure : () -> Unit {

    override fun invoke() {
    }
}

/*
 * A no-argument callback that does nothing; each instance is separate.
 */
package com.ixrora.ui.eventcard.writer

internal class WriterContractPresenterShowWarningClosure2 : () -> Unit {

    override fun invoke() {
    }
}

package com.ixrora.ui.selvovex.coupon.detail

/** The first button of the rename error dialog: it only closes the dialog. */
internal object RenameErrorDismissAction : () -> Unit {
    override fun invoke() {
    }
}

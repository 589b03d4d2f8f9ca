package com.ixrora.ui.register.form

// Button action of the error sheet; it only closes the sheet.
internal object ErrorMessageV2Callback : () -> Unit {
    override fun invoke() {
    }
}

package com.ixrora.ui.support.contactus

// Default no-op action used when showing an error message
internal object ContactUsContractPresenterShowErrorMessageClosure : () -> Unit {
    override fun invoke() {}
}

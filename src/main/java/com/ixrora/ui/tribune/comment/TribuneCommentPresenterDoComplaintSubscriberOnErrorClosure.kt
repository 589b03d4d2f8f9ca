package com.ixrora.ui.tribune.comment

// Dismiss action of the alert; nothing else to do.
internal class TribuneCommentPresenterDoComplaintSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}

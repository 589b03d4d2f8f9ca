package com.ixrora.ui.tribune.comment

// Dismiss action of the alert; nothing else to do.
internal class TribuneCommentPresenterDoCommentSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}

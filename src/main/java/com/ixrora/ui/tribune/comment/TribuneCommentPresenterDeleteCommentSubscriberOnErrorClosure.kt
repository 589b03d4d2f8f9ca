package com.ixrora.ui.tribune.comment

// Dismiss action of the alert; nothing else to do.
internal class TribuneCommentPresenterDeleteCommentSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}

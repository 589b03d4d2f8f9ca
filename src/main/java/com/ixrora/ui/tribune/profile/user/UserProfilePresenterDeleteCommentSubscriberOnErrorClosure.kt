/*
 * Singleton callback for a delete-comment error; its invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterDeleteCommentSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}

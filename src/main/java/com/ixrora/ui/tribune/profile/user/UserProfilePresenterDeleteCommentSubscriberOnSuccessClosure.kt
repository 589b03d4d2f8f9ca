/*
 * Singleton callback for delete-comment success; its invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterDeleteCommentSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Singleton callback for a forbid/allow-comment error; invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterForbidAllowCommentSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Singleton callback for forbid/allow-comment success; invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterForbidAllowCommentSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() {
    }
}

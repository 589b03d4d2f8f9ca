/*
 * Singleton callback for a user-profile error; its invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterUserProfileSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}

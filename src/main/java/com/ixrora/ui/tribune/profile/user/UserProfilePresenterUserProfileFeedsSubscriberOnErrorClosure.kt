/*
 * Singleton callback for a profile-feeds error; its invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterUserProfileFeedsSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}

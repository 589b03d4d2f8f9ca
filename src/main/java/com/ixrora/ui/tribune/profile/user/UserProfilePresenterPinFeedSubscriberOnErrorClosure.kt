/*
 * Singleton callback for a pin-feed error; its invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterPinFeedSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}

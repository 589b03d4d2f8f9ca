/*
 * Singleton callback for pin-feed success; its invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterPinFeedSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() {
    }
}

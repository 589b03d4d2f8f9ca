/*
 * Second singleton pin-feed success callback; its invoke also does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterPinFeedSubscriberOnSuccessClosure2 : () -> Unit {
    override fun invoke() {
    }
}

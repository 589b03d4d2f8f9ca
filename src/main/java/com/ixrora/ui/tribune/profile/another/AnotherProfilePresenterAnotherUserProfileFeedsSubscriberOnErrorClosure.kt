/*
 * Stateless singleton function of no arguments whose invoke has an empty body.
 */
package com.ixrora.ui.tribune.profile.another

internal object AnotherProfilePresenterAnotherUserProfileFeedsSubscriberOnErrorClosure : () -> Unit {
   override fun invoke() {
   }
}

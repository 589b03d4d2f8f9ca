/*
 * Singleton no-argument function; invoking it has no effect and returns Unit.
 */
package com.ixrora.ui.tribune.profile.another

internal object AnotherProfilePresenterAnotherUserProfileSubscriberOnErrorClosure : () -> Unit {
   override fun invoke() {
   }
}

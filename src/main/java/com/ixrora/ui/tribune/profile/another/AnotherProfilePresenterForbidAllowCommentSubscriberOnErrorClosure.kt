/*
 * Singleton no-argument function; each call to invoke does nothing and returns Unit.
 */
package com.ixrora.ui.tribune.profile.another

internal object AnotherProfilePresenterForbidAllowCommentSubscriberOnErrorClosure : () -> Unit {
   override fun invoke() {
   }
}

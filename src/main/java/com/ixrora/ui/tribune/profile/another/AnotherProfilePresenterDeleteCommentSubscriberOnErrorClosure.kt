/*
 * Singleton no-argument function whose invoke body is empty, so calls do nothing.
 */
package com.ixrora.ui.tribune.profile.another

internal object AnotherProfilePresenterDeleteCommentSubscriberOnErrorClosure : () -> Unit {
   override fun invoke() {
   }
}

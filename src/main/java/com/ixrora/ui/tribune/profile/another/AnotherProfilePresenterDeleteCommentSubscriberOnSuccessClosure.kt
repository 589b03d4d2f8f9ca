/*
 * Singleton no-argument function; invoke returns Unit without touching any state.
 */
package com.ixrora.ui.tribune.profile.another

internal object AnotherProfilePresenterDeleteCommentSubscriberOnSuccessClosure : () -> Unit {
   override fun invoke() {
   }
}

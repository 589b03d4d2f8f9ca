/*
 * Stateless singleton function of no arguments whose invoke body is left empty.
 */
package com.ixrora.ui.tribune.profile.another

internal object AnotherProfilePresenterForbidAllowCommentSubscriberOnSuccessClosure : () -> Unit {
   override fun invoke() {
   }
}

/*
 * Stateless singleton function whose invoke has an empty body and no effect.
 */
package com.ixrora.ui.tribune.profile.another

internal object AnotherProfilePresenterDoComplaintSubscriberOnErrorClosure : () -> Unit {
   override fun invoke() {
   }
}

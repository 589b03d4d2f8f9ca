/*
 * A class rather than an object, so each instance is a separate no-op function.
 */
package com.ixrora.ui.tribune.profile.another

internal class AnotherProfilePresenterBlockUserSubscriberOnErrorClosure : () -> Unit {
   override fun invoke() {
   }
}

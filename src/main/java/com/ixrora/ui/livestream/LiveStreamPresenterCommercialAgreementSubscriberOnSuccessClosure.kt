/*
 * Singleton no-argument callback whose body does nothing when invoked.
 */
package com.ixrora.ui.livestream

object LiveStreamPresenterCommercialAgreementSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() { }
}

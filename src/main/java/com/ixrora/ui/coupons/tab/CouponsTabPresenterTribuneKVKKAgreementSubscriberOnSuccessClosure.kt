/*
 * Callback object whose invoke is empty, so running it has no effect.
 */
package com.ixrora.ui.coupons.tab

internal object CouponsTabPresenterTribuneKVKKAgreementSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() { }
}

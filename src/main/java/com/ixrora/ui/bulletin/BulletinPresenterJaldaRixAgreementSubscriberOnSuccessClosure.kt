/*
 * A callback object that does nothing when invoked.
 */
package com.ixrora.ui.bulletin

internal object BulletinPresenterJaldaRixAgreementSubscriberOnSuccessClosure : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}

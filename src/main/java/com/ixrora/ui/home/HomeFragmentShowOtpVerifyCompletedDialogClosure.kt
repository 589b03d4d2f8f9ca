/*
 * A singleton empty action whose invoke does nothing.
 */
package com.ixrora.ui.home

object HomeFragmentShowOtpVerifyCompletedDialogClosure : () -> Unit {

    override fun invoke() {
        // no-op
    }
}

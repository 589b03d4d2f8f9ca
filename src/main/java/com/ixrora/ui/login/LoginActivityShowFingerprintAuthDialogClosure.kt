/*
 * Implements the fingerprint dialog's cancel callback; invoking it throws a NullPointerException.
 */
package com.ixrora.ui.login

import com.ixrora.dialogs.FingerprintAuthDialog

class LoginActivityShowFingerprintAuthDialogClosure : FingerprintAuthDialog.OnButtonClickListener {
    override fun onCancelClick() {
        (throw NullPointerException())
    }
}

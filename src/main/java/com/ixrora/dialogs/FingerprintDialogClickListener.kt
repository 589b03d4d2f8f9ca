/*
 * Closes the FingerprintDialog and reports the user's choice. Type 1 reports that fingerprint
 * should not be used, and every other type reports that it should.
 */
package com.ixrora.dialogs

import android.view.View

class FingerprintDialogClickListener(val dialog: FingerprintDialog, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                with(dialog) {
                    // The listener hears the choice only after dismissal, and the call is skipped
                    // when it is null.
                    dismiss()
                    buttonClickListener?.onDoNotUseFingerprintClick()
                }
            }
            else -> {
                with(dialog) {
                    dismiss()
                    buttonClickListener?.onUseFingerprintClick()
                }
            }
        }
    }
}

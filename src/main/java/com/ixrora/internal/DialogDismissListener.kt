/*
 * Dismiss callback shared by several dialogs: the kind given at construction says what the owner
 * is and therefore what happens when the dialog closes.
 */
package com.ixrora.internal

import android.content.DialogInterface
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment
import com.ixrora.ui.login.LoginActivity
import com.ixrora.ui.otp.OtpDialogFragment
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.imagepicker.listener.DismissListener

class DialogDismissListener(private val owner: Any?, private val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // kind tells which type of owner this listener was created for
        when (kind) {
            0 -> {
                // Every kind casts the owner without a check, so the owner must match its kind. A
                // mismatch throws ClassCastException, and only the last branch accepts a null
                // owner.
                val owner = owner as BottomSheetAlertDialogFragment
                owner.builder.neutralListener?.invoke()
                owner.dismiss()
            }
            1 -> {
                // Kind 1 only records an analytics event and dismisses nothing.
                val event = AnalyticEvents.InApp.ClickOutsideRatingPopup("Empty Space")
                (owner as InAppBottomSheetDialogFragment).analyticsManager.trackEvent(event = event)
            }
            // onViewAttached is called before onLoginSuccess.
            2 -> {
                (owner as LoginActivity).presenter.onViewAttached()
                owner.presenter.onLoginSuccess()
            }
            3 -> {
                (owner as OtpDialogFragment).presenter.detachView()
                owner.listener?.onOtpSubmitted(owner.phoneNumber.orEmpty(),
                        owner.otpCode)
                owner.dismiss()
            }
            else -> (owner as DismissListener?)?.onDismiss()
        }
    }
}

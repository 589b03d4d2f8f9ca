package com.ixrora.internal

import android.content.DialogInterface
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment
import com.ixrora.ui.login.LoginActivity
import com.ixrora.ui.login.LoginContract
import com.ixrora.ui.otp.OtpDialogFragment
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.imagepicker.listener.DismissListener

class DialogDismissListener(private val owner: Any?, private val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        // kind tells which type of owner this listener was created for
        when (kind) {
            0 -> {
                val owner = owner as BottomSheetAlertDialogFragment
                owner.builder.neutralListener?.invoke()
                owner.dismiss()
            }
            1 -> {
                val s = AnalyticEvents.InApp.ClickOutsideRatingPopup("Empty Space")
                (owner as InAppBottomSheetDialogFragment).analyticsManager.trackEvent(event = s)
            }
            2 -> {
                ((owner as LoginActivity).presenter as LoginContract.Presenter).onViewAttached()
                ((owner as LoginActivity).presenter as LoginContract.Presenter).onLoginSuccess()
            }
            3 -> {
                (owner as OtpDialogFragment).presenter.detachView()
                (owner as OtpDialogFragment).listener?.onOtpSubmitted((owner as OtpDialogFragment).phoneNumber.orEmpty(),
                        (owner as OtpDialogFragment).otpCode)
                (owner as OtpDialogFragment).dismiss()
            }
            else -> (owner as DismissListener?)?.onDismiss()
        }
    }
}

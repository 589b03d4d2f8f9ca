/*
 * Contract between the phone number update screen and its presenter: the view supplies the typed
 * number and code description and dials the call center, while the presenter validates the number
 * and requests the code.
 */
package com.ixrora.ui.user.profile.gsm

import android.text.SpannableStringBuilder
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface GsmUpdateContract {

    interface View : BaseView {
        fun callCallCenter()
        fun getPhoneNumber(): String
        fun getOtpDescription(): SpannableStringBuilder
        fun setPhoneNumber(phoneNumber: String)
    }

    interface Presenter : BasePresenter<View> {
        fun isValidPhoneNumber(gsm: String): Boolean
        fun requestOtp()
        fun goBack()
    }
}

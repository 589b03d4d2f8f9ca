/*
 * Contract pairing the verify-info dialog view with its presenter. The presenter takes the two
 * button clicks and a stop event that carries the verify type. The view receives either an OTP
 * result for a target or a cancellation.
 */
package com.ixrora.ui.verifyUserInfo

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.home.model.UserVerifyType

interface UserVerifyInfoContract {

    interface View : BaseView {
        fun onOtpReceived(target: String, response: OTPResponse)
        fun onCancelled()
    }

    interface Presenter : BasePresenter<View> {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onStopped(verifyType: UserVerifyType)
    }
}

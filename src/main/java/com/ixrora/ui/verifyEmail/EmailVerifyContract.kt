/*
 * Declares the email verification dialog contract. The presenter validates an address and sends an
 * activation link, then tells the view to dismiss.
 */
package com.ixrora.ui.verifyEmail

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface EmailVerifyContract {

    interface View : BaseView {

        fun onDismissed()
    }

    interface Presenter : BasePresenter<View> {

        fun sendActivationLink(email: String)

        fun isValidEmail(email: String): Boolean
    }
}

package com.ixrora.ui.user.password

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.password.model.PasswordStep

/**
 * Links the password screen's view and presenter. The presenter decides which step to show, and
 * the view reacts by setting its toolbar title and swapping fragments.
 */
interface PasswordContract {
    interface View : BaseView {
        fun showForgetPasswordFragment()
        fun showNewPasswordFragment()
        fun showToolbarTitle()
    }

    interface Presenter : BasePresenter<View> {
        fun showStep(passwordStep: PasswordStep)
    }
}

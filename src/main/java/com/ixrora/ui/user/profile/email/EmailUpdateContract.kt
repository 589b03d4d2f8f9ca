/*
 * Declares the two sides of the email update screen: the view only shows an email, and the
 * presenter answers the checks behind the submit button and handles submit and back.
 */
package com.ixrora.ui.user.profile.email

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.base.mvp.FormContract

interface EmailUpdateContract : FormContract {

    interface View : BaseView {

        fun showEmail(email: String)
    }

    interface Presenter : BasePresenter<View> {

        fun isSameAsCurrentEmail(email: String): Boolean

        fun navigateBack()

        fun isEmailSubmittable(email: String): Boolean

        fun isEmailVerified(): Boolean

        fun submitEmail(email: String)
    }
}

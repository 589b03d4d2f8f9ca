/*
 * MVP contract for the create-user dialog. The presenter checks usernames and opens the
 * clarification and terms texts. The view can close itself or show a username error.
 */
package com.ixrora.ui.tribune.createuser.dialog

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface CreateTribuneUserContract {

    interface Presenter : BasePresenter<View> {
        fun checkUsername(userName: String?)

        fun openClarificationText()

        fun openTermsOfUse()
    }

    interface View : BaseView {
        fun closeDialog()

        fun showUsernameError(message: String)
    }
}

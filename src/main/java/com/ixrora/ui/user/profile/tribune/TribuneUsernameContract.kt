/*
 * Declares the tribune username form's MVP pair: the presenter validates, hints, navigates and
 * submits, and the view shows the current nickname and receives each submitted name.
 */
package com.ixrora.ui.user.profile.tribune

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.base.mvp.FormContract

interface TribuneUsernameContract : FormContract {

    interface Presenter: BasePresenter<View>{
        fun isUsernameValid(userName: String): Boolean

        fun showUsernameAlert()

        fun navigateBack()

        fun submitUsername(username: String)
    }

    interface View: BaseView{
        fun setUsername(userName: String)
        fun onUsernameSubmitted(username: String)
    }
}

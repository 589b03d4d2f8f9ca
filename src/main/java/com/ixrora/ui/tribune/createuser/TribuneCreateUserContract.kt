/*
 * Declares the MVP pair for the Tribune profile page. The fragment forwards username edits, avatar
 * uploads and delete confirmations to Presenter. Presenter in turn drives progress, save-button
 * state, username errors, user binding and the upload success dialog through View.
 */
package com.ixrora.ui.tribune.createuser

import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import java.io.File

interface TribuneCreateUserContract {

    interface Presenter : BasePresenter<View> {
        fun onUsernameChanged(username: String?)

        fun onScreenReady()

        fun isUsernameValid(username: String): Boolean

        fun onViewDestroyed()

        fun onAvatarUploadCompleted()

        fun uploadAvatar(fileName: String, file: File)

        fun onAvatarDeleteConfirmed()
    }

    interface View : BaseView {
        fun showProgress(show: Boolean)

        fun disableSignInButton()

        fun hideUsernameError()

        fun showUsernameError(message: String)

        fun bindUser(user: TribuneUser)

        fun showAvatarUploadSuccessDialog()
    }
}

/*
 * Maps a password step to calls on the attached view. It sets the toolbar title first, then shows
 * the forget fragment for FORGET or the new-password fragment for EMAIL_FORGET. Any other step
 * gets only the title, and nothing happens while no view is attached.
 */
package com.ixrora.ui.user.password

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.user.password.model.PasswordStep

class PasswordPresenter : BaseAbstractPresenter<PasswordContract.View>(),
    PasswordContract.Presenter {
    override fun showStep(passwordStep: PasswordStep) {
        view?.showToolbarTitle()
        when (passwordStep) {
            PasswordStep.FORGET -> {
                view?.showForgetPasswordFragment()
            }

            PasswordStep.EMAIL_FORGET -> {
                view?.showNewPasswordFragment()
            }

            else -> Unit
        }
    }

}

/*
 * Drives the tribune username form. On attach it subscribes to profile updates and pushes the
 * current nickname into the view, or an empty string when none is loaded. Validation compares
 * input against that same nickname, hints go through the alerter, and submission only forwards the
 * name back to the view.
 */
package com.ixrora.ui.user.profile.tribune

import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.profile.ProfileManager
import com.ixrora.util.AlerterHelper
import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

class TribuneUsernamePresenter @Inject constructor(
    private val navigationController: FragmentNavigationController,
    private val alerterHelper: AlerterHelper,
    private val profileManager : ProfileManager
) : BaseAbstractPresenter<TribuneUsernameContract.View>(), TribuneUsernameContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The callback reads profileManager.userInformation directly rather than taking a value,
        // and view is nullable, so the update is skipped whenever no view is set.
        ProfileManager.subscribeUserInformation(profileManager) {
            this.view?.setUsername(profileManager.userInformation?.nickname ?: "")
        }
    }

    override fun showUsernameAlert() {
        alerterHelper.showHint(R.string.tribune_username_alert_text)
    }

    // Valid when it has at least two characters and differs from the current nickname
    override fun isUsernameValid(userName: String): Boolean {
        // Example: when the nickname is null, input "a" fails on length, while input "ab" passes
        // because it is compared with an empty string.
        return userName.isNotEmpty() && userName.length >= 2 && userName != (profileManager.userInformation?.nickname ?: "")
    }


    override fun navigateBack() {
        navigationController.goBack()
    }

    override fun submitUsername(username: String) {
        view?.onUsernameSubmitted(username)
    }

    companion object{
        const val initialValue = 0
    }
}

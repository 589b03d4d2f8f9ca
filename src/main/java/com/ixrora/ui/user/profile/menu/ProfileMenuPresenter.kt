/*
 * Runs the profile menu. Each open method pushes a new screen fragment into the profile container
 * and adds it to the back stack, so going back returns to the menu. On attach it subscribes to
 * session changes and shows the gift entry only for verified accounts. navigateBack leaves through
 * the Navigator rather than the profile container.
 */
package com.ixrora.ui.user.profile.menu

import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.profile.email.EmailUpdateFragment
import com.ixrora.ui.user.profile.gift.GiftInfoFragment
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragment
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController
import com.ixrora.ui.user.profile.personal.PersonalInfoFragment
import com.ixrora.ui.user.profile.tribune.TribuneUsernameFragment
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class ProfileMenuPresenter @Inject constructor(
    private val navigationController: ProfileNavigationController,
    private val navigator: Navigator,
    private val sessionManager: SessionManager
) : BaseAbstractPresenter<ProfileMenuContract.View>(), ProfileMenuContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // this.view is read each time a session change arrives and may be null then, in which case
        // the change updates nothing.
        sessionManager.subscribeSessionChanges { session ->
            this.view?.setGiftSectionVisible(session.isAccountVerified)
        }
    }

    override fun openPersonalInfo() {
        navigationController.navigate(PersonalInfoFragment(), addToBackStack = true)
    }

    override fun openTribuneUsername() {
        navigationController.navigate(TribuneUsernameFragment(), addToBackStack = true)
    }

    override fun openGsmUpdate() {
        navigationController.navigate(GsmUpdateFragment(), addToBackStack = true)
    }

    override fun openEmailUpdate() {
        navigationController.navigate(EmailUpdateFragment(), addToBackStack = true)
    }

    override fun openGiftInfo() {
        navigationController.navigate(GiftInfoFragment(), addToBackStack = true)
    }

    override fun navigateBack() {
        // Builds the finish navigation and starts it in one step; nothing is pushed to the profile
        // back stack.
        navigator.createFinishNavigation().start()
    }
}

/*
 * Routes settings menu choices to screens. Notification preferences open directly. The other four
 * destinations open only for a logged-in session; otherwise they start the login flow for a
 * result. Opened screens replace the content of the settings container and are added to the back
 * stack, so back returns to the menu.
 */
package com.ixrora.ui.user.settings.menu

import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.user.settings.contact.ContactPermissionFragment
import com.ixrora.ui.user.settings.navigation.SettingsFragmentNavigationController
import com.ixrora.ui.user.settings.notification.NotificationPrefsFragment
import com.ixrora.ui.user.settings.password.ChangePasswordFragment
import com.ixrora.ui.user.settings.personalization.PersonalizationPermissionFragment
import com.ixrora.ui.user.settings.touchid.TouchIdSettingsFragment
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class SettingsMenuPresenter @Inject constructor(
  private val navigator: Navigator,
  private val sessionManager: SessionManager,
  private val navigationController: SettingsFragmentNavigationController
) : BaseAbstractPresenter<SettingsMenuContract.View>(),
  SettingsMenuContract.Presenter {

  /**
   * Each gated method sets its own request code on the login navigation, 119 here and 107, 108 and
   * 106 in the others, so the four login starts differ only by that code.
   */
  override fun openPersonalization() {
    if (sessionManager.isLoggedIn) {
      navigationController.replaceFragment(PersonalizationPermissionFragment(), addToBackStack = true)
    } else {
      navigator.createLoginNavigation().apply { startForResult = true; requestCode = 119 }.start()
    }
  }

  /**
   * Unlike the other options, this one makes no session check, so the screen opens whether or not
   * the user is logged in.
   */
  override fun openNotificationPrefs() {
    navigationController.replaceFragment(
      NotificationPrefsFragment(), addToBackStack = true
    )
  }

  override fun openContactPermission() {
    if (sessionManager.isLoggedIn) {
      navigationController.replaceFragment(ContactPermissionFragment(), addToBackStack = true)
    } else {
      navigator.createLoginNavigation().apply { startForResult = true; requestCode = 107 }.start()
    }
  }

  override fun openTouchIdSettings() {
    if (sessionManager.isLoggedIn) {
      navigationController.replaceFragment(
        TouchIdSettingsFragment(), addToBackStack = true
      )
    } else {
      navigator.createLoginNavigation().apply { startForResult = true; requestCode = 108 }.start()
    }
  }

  override fun openChangePassword() {
    if (sessionManager.isLoggedIn) {
      navigationController.replaceFragment(
        ChangePasswordFragment(), addToBackStack = true
      )
    } else {
      navigator.createLoginNavigation().apply { startForResult = true; requestCode = 106 }.start()
    }
  }

}

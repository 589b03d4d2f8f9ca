/*
 * Defines the view and presenter pair for the settings menu; the presenter has one entry point per
 * menu destination.
 */
package com.ixrora.ui.user.settings.menu

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SettingsMenuContract {

  interface View : BaseView
  interface Presenter : BasePresenter<View> {

    fun openPersonalization()
    fun openNotificationPrefs()
    fun openContactPermission()
    fun openTouchIdSettings()
    fun openChangePassword()

  }

}

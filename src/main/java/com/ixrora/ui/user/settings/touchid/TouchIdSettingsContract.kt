/*
 * Defines the Touch ID settings screen contract. The view controls whether the switch is available
 * and whether it is checked, and the presenter receives the user's toggles.
 */
package com.ixrora.ui.user.settings.touchid

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TouchIdSettingsContract {

    interface View : BaseView {

        fun setSwitchEnabled(enable: Boolean)

        fun setTouchIdEnabled(enable: Boolean)

    }

    interface Presenter : BasePresenter<View> {

        fun handleTouchIdToggle(isChecked: Boolean)
    }
}

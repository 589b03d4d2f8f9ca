/*
 * Pairs the profile menu screen with its presenter: the view only toggles the gift section, while
 * the presenter handles every menu tap and back navigation.
 */
package com.ixrora.ui.user.profile.menu

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface ProfileMenuContract {

    interface View : BaseView {

        fun setGiftSectionVisible(isVisible: Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun openPersonalInfo()

        fun openTribuneUsername()

        fun openGsmUpdate()

        fun openEmailUpdate()

        fun openGiftInfo()

        fun navigateBack()
    }
}

/*
 * Defines both sides of a gift details form. The view shows progress, fills fields from loaded
 * user settings and reacts once submission finishes. The presenter loads settings, supplies the
 * gender, team and size option lists, checks the form and submits the four values.
 */
package com.ixrora.ui.user.profile.gift

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.user.response.UserSettingsResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface GiftInfoContract {

    interface View : BaseView {

        fun showProgress(show: Boolean)

        fun submitInformation()

        fun showUserSettings(userSettings: UserSettingsResponse)
    }

    interface Presenter : BasePresenter<View> {

        fun submitGiftInfo(gender: String?, address: String?, size: String?, team: Long?)

        fun loadSettings()

        fun onScreenReady()

        fun getGenderItems(): ArrayList<Item>

        fun getFavouriteTeamItems(): ArrayList<Item>

        fun getSizeItems(): ArrayList<Item>

        fun isFormValid(gender: String?, address: String?, size: String?, team: Long?): Boolean
    }
}

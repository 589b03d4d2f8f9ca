/*
 * Pairs a presenter with a view for the personal info form, extending FormContract. The presenter
 * supplies selection lists, loads the profile, validates input and saves it. The view reflects
 * loading, errors, the loaded PersonalInfo and a ProfileManager.
 */
package com.ixrora.ui.user.profile.personal

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.base.mvp.FormContract
import com.ixrora.ui.user.profile.ProfileManager
import com.ixrora.ui.user.profile.model.PersonalInfo

interface PersonalInfoContract : FormContract {
    interface Presenter : BasePresenter<View> {
        fun getCountryItems(): ArrayList<Item>
        fun getGenderItems(): ArrayList<Item>
        /**
         * Unlike the country and gender lists, this one may be null, so callers must handle null.
         */
        fun getOccupations(): ArrayList<Occupation>?
        fun loadProfile()
        fun onSaveClicked()
        fun saveInfo(cityId: Int?, supportedTeamId: Long?, occupationId: Int?)
        fun validateInput(date: Long?, selection: Int?, text: String?): Boolean
    }

    interface View : BaseView {
        fun setLoading(loading: Boolean)
        fun showError()
        fun showPersonalInfo(personalInfo: PersonalInfo)
        fun showProfileManager(profileManager: ProfileManager)
    }
}

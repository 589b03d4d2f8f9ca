/*
 * Fixes the calls between the personalization screen and its presenter, which answers the view's
 * requests with progress, the loaded switch state and the saved value.
 */
package com.ixrora.ui.user.settings.personalization

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PersonalizationPermissionContract {

    interface View: BaseView{
        fun showPersonalizationState(state: Boolean?)
        fun showProgress(show: Boolean)
        fun onPermissionSaved(allowed: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun savePersonalization(allowed: Boolean)
        fun loadPermissionState()
        fun loadJaldaRixAgreement()
    }
}

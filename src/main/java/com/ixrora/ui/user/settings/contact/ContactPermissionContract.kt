/*
 * Pairs the contact-permission screen's view and presenter: the presenter loads and saves
 * permissions, exposes the last saved copy and opens the commercial agreement, while the view
 * shows progress, fills the switches and toggles the submit button.
 */
package com.ixrora.ui.user.settings.contact

import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface ContactPermissionContract {

    interface View : BaseView {
        fun showProgress(visibility : Boolean)
        fun showPermissions(permissions: ContactPermissionsResponse)
        fun updateSubmitButton(contactPermission: ContactPermissions)

    }

    interface Presenter : BasePresenter<View> {
        fun savePermissions(permissions : ContactPermissions)
        fun getContactPermissions() : ContactPermissions
        fun onCommercialAgreementClick()
    }
}

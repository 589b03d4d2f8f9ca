/*
 * A Presenter and View pair for the raffle permission screen; the presenter is bound to this View
 * type through BasePresenter.
 */
package com.ixrora.ui.raffle.permission

import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface RafflePermissionContract {
    interface Presenter : BasePresenter<View> {
        fun submitContactPermissions(contactPermission: ContactPermissions)
        fun fetchCommercialAgreement()
    }

    interface View : BaseView {
        fun showGeneralServerError()
        fun navigateBack()
    }
}

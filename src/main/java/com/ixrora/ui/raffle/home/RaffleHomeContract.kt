/*
 * Declares the view and presenter pair for the raffle home screen: the view's
 * checkContactPermission call leads the presenter to answer through showContactPermission.
 */
package com.ixrora.ui.raffle.home

import com.ixrora.domain.usecase.raffle.model.RaffleContactPermissionsResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface RaffleHomeContract {

    interface View: BaseView {
        fun showContactPermission(response: RaffleContactPermissionsResponse)
    }

    interface Presenter : BasePresenter<View> {
        fun checkContactPermission()
    }
}

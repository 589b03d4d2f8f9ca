/*
 * Pairs the occupation picker's presenter and view: the presenter receives the occupation the user
 * chose, and the view gets the list to show plus a signal once saving succeeds.
 */
package com.ixrora.ui.occupation

import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface OccupationPickerContract {
    interface Presenter : BasePresenter<View> {
        fun selectOccupation(occupation: Occupation)
    }

    interface View : BaseView {
        fun showOccupations(occupations: ArrayList<Occupation>)
        fun onOccupationSaved()
    }
}

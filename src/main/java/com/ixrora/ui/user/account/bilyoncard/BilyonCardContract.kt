/*
 * Defines the page's view and presenter roles; the presenter both checks the form for the submit
 * button and sends the card.
 */
package com.ixrora.ui.user.account.bilyoncard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.base.mvp.FormContract

interface BilyonCardContract : FormContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View> {
        fun isFormValid(serial: String, password: String): Boolean;
        fun submitCard(serialNumber: String, password: String);
    }
}

/*
 * Pairs a view with no behaviour of its own and a presenter that has one open call for each help
 * home button.
 */
package com.ixrora.ui.support.home

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SupportHomeContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View> {
        fun openFrequentlyAskedQuestions()
        fun openContactUs()
        fun openRegistrationForm()
        fun openKvkkInfo()
        fun openAbout()
    }
}

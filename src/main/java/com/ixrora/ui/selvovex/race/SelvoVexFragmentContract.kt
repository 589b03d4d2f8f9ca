/*
 * Pairs a memberless view with a presenter whose only action opens help topics.
 */
package com.ixrora.ui.selvovex.race

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SelvoVexFragmentContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View> {
        fun openHelpTopics()
    }

}

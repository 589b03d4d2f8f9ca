/*
 * Pairs the my-tickets view with a presenter whose only query is whether the user is logged in.
 */
package com.ixrora.ui.raffle.mytickets

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface RaffleMyTicketsContract {

    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {

        fun isUserLoggedIn(): Boolean
    }
}

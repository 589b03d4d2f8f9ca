/*
 * Presenter for the my-tickets screen that answers the fragment's login check straight from the
 * session manager; the fragment asks on each resume to choose between the tickets and the login
 * prompt.
 */
package com.ixrora.ui.raffle.mytickets

import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class RaffleMyTicketsPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    navigator: Navigator
) : BaseAbstractPresenter<RaffleMyTicketsContract.View>(), RaffleMyTicketsContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
    }

    override fun isUserLoggedIn(): Boolean {
        return sessionManager.isLoggedIn
    }
}

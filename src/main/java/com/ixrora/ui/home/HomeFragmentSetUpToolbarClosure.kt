/*
 * Routes home toolbar taps to the fragment. The username and login taps reset navigation through
 * the main callback, and each of the other taps calls one presenter method. The avatar tap also
 * logs a click.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.widget.SessionToolbar

class HomeFragmentSetUpToolbarClosure(private val homeFragment: HomeFragment) : SessionToolbar.OnToolbarItemCallback {
    override fun onUsernameClicked() {
        homeFragment.mainCallback.onNavigationReset()
    }

    override fun onLoginClicked() {
        homeFragment.mainCallback.onNavigationReset()
    }

    override fun onSignUpClicked() {
        homeFragment.presenter.onLoadMore()
    }

    override fun onAvatarClicked() {
        with(homeFragment) {
            analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.HOME, "Bakiye"))
            presenter.onTabSelected()
        }
    }

    override fun onHomeClicked() {
        homeFragment.presenter.onSearchClicked()
    }

    /**
     * The new toggle state is stored in the session manager before the session is redrawn, so the
     * redraw reads the updated value.
     */
    override fun onBalanceToggled(isSoldOut: Boolean) {
        with(homeFragment) {
            sessionManager.setBalanceToggled(isSoldOut)
            showSession(sessionManager)
        }
    }

}

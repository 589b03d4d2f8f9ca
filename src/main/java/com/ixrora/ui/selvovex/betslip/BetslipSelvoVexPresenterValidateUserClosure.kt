/*
 * A no-argument callback that builds a login navigation from the presenter's navigator and starts
 * it for a result. The request code is set to 116, and any result handling must match that value.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator

internal class BetslipSelvoVexPresenterValidateUserClosure(
    val presenter: BetslipSelvoVexPresenter
) : () -> Unit {

    override fun invoke() {
        val loginNavigation: NavigationCreator = presenter.navigator.createLoginNavigation(true)
        loginNavigation.startForResult = true
        loginNavigation.requestCode = 116
        loginNavigation.start()
    }
}

package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.util.navigation.Navigator

internal class MatchCardLiveStreamPresenterShowAuthorizationRequiredClosure constructor(
    private val presenter: MatchCardLiveStreamPresenter
) : () -> Unit {
    override fun invoke() {
        Navigator.createLoginNavigation(
            6,
            presenter.navigator,
            loginDismissCallback = null,
            loginSuccessCallback = null,
            navigateToProfile = true
        )
            .navigate()
    }
}

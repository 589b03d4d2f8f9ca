/*
 * When invoked, builds a login navigation from the presenter's navigator and starts it.
 */
package com.ixrora.ui.eventcard.header.livestream

internal class MatchCardLiveStreamPresenterShowAuthorizationRequiredClosure constructor(
    private val presenter: MatchCardLiveStreamPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.navigator.createLoginNavigation().start()
    }
}

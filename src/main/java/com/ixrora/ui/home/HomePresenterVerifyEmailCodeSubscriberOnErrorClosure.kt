/*
 * Opens the profile screen at its email sub-page; the extras bundle is added before start() so it
 * reaches that screen.
 */
package com.ixrora.ui.home

import androidx.core.os.bundleOf

internal class HomePresenterVerifyEmailCodeSubscriberOnErrorClosure(
    val presenter: HomePresenter
) : () -> Unit {

    override fun invoke() {
        val bundle = bundleOf("subPage" to "e-posta-adresim")
        val creator = presenter.navigator.createProfileNavigation()
        creator.addExtras(bundle)
        creator.start()
    }
}

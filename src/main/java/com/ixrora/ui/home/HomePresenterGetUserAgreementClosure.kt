/*
 * When the user accepts, fetches the latest agreement and, only if that also comes back agreed,
 * opens the link as an intent built by the deep-link handler; a refusal does nothing.
 */
package com.ixrora.ui.home

internal class HomePresenterGetUserAgreementClosure(
    val presenter: HomePresenter,
    val link: String
) : (Boolean) -> Unit {

    override fun invoke(accepted: Boolean) {
        if (accepted) {
            val jaldaRixPlayHelper = presenter.jaldaRixPlayHelper
            // Once the latest agreement is confirmed, the link is opened on the view
            val subscriber = jaldaRixPlayHelper.JaldaRixUserAgreementSubscriber { agreed: Boolean ->
                if (agreed) {
                    // No intent is opened if the view is already gone.
                    presenter.getView()?.openIntent(presenter.deepLinkHandler.buildIntent(link))
                }
            }
            jaldaRixPlayHelper.getLastestJaldaRixUserAgreement.execute(subscriber, null)
        }
    }
}

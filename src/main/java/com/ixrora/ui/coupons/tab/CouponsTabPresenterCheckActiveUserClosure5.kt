/*
 * Action that fetches the latest tribune KVKK agreement with null params and passes the result to
 * the presenter's agreement subscriber.
 */
package com.ixrora.ui.coupons.tab

internal class CouponsTabPresenterCheckActiveUserClosure5(private val presenter: CouponsTabPresenter) : () -> Unit {
    override fun invoke() {
        presenter.getLatestTribuneKVKKAgreement.execute(presenter.TribuneKVKKAgreementSubscriber(), null)
    }
}

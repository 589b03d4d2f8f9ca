/*
 * Callback that, when invoked, makes the presenter's navigationController open the Santra tab.
 */
package com.ixrora.ui.tribune.follower

internal class TribuneFollowerPresenterShowUserBlockedPopupClosure2(private val presenter: TribuneFollowerPresenter) :
    Function0<Unit> {
    override fun invoke() {
        presenter.navigationController.openSantraTab()
    }
}

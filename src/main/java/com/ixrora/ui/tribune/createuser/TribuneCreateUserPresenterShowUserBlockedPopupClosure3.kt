/*
 * Callback that, when invoked, asks the presenter's navigation controller to open the Santra tab.
 */
package com.ixrora.ui.tribune.createuser

internal class TribuneCreateUserPresenterShowUserBlockedPopupClosure3(private val presenter: TribuneCreateUserPresenter) :
    Function0<Unit> {

    override fun invoke() {
        presenter.navigationController.openSantraTab()
    }
}

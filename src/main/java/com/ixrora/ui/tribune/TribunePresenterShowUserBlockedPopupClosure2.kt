/*
 * Callback that opens the Santra tab through the presenter's navigationController.
 */
package com.ixrora.ui.tribune

internal class TribunePresenterShowUserBlockedPopupClosure2 constructor(@JvmField val presenter: TribunePresenter) : () -> Unit {
    override fun invoke() {
        presenter.navigationController.openSantraTab()
    }
}

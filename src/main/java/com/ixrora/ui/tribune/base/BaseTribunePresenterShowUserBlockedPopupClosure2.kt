/*
 * When invoked, calls openSantraTab on the given presenter's navigationController; keeps no other
 * state.
 */
package com.ixrora.ui.tribune.base

class BaseTribunePresenterShowUserBlockedPopupClosure2(
    private val source: BaseTribunePresenter<*>,
) : () -> Unit {
    override fun invoke() {
        source.navigationController.openSantraTab()
    }
}

/*
 * Delegates to navigationController.openSantraTab on the captured presenter whenever invoked;
 * holds nothing else.
 */
package com.ixrora.ui.tribune.base

class BaseTribunePresenterShowUserBlockedPopupClosure3(
    private val source: BaseTribunePresenter<*>,
) : () -> Unit {
    override fun invoke() {
        source.navigationController.openSantraTab()
    }
}

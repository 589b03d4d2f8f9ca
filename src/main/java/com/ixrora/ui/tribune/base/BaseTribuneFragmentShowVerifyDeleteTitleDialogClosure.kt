/*
 * When invoked, passes the captured coupon title as the id argument of the fragment presenter's
 * deleteTitle.
 */
package com.ixrora.ui.tribune.base

class BaseTribuneFragmentShowVerifyDeleteTitleDialogClosure(
    private val source: BaseTribuneFragment<*>,
    private val couponTitle: String,
) : () -> Unit {
    override fun invoke() {
        source.presenter.deleteTitle(couponTitle)
    }
}

/*
 * Takes the text returned from a rename dialog and, when it has text, starts the rename use case
 * for this coupon with that text as the new name.
 */
package com.ixrora.ui.selvovex.coupon.detail

import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.domain.usecase.selvovex.RenameCoupon
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.RenameCouponRequest
import com.ixrora.util.extensions.Utility

class SelvoVexCouponDetailPresenterRenameCouponClosure(private val coupon: Coupon, private val presenter: SelvoVexCouponDetailPresenter): DialogReturnListener<String> {
    override fun onReturn(data: String?) {
        // Null input, or text that Utility.hasText rejects, stops here with no request sent and no
        // feedback shown.
        data?.takeIf { Utility.hasText(it) }?.let {
            val requestVariable = RenameCouponRequest(coupon.couponId, it)
            presenter.renameCoupon.execute(presenter.RenameApiCallback(coupon, it), RenameCoupon.Params(requestVariable))
        }
    }
}

/*
 * Picks the popup to show for a coupon, using the source resolved by the presenter at call time.
 * It shows the multi-coupon odd-changes view when both odd changes and a title were captured, and
 * the plain nickname popup otherwise.
 */
package com.ixrora.ui.betslip

import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.betslip.model.BetSlipOddChangeItem
import com.ixrora.ui.coupons.multicoupons.MultiCouponTitle

internal class BetSlipPresenterCheckActiveUserClosure9(
    private val presenter: BetSlipPresenter,
    private val oddChanges: List<BetSlipOddChangeItem>?,
    private val title: MultiCouponTitle?,
    private val couponName: String,
    private val couponItem: BetCouponItem
) : Function0<Unit> {
    override fun invoke() {
        val source = presenter.resolveSource()

        when {
            // Both values must be present for the odd-changes view. For example, a non-null title
            // with null oddChanges falls back to the nickname popup, while an empty oddChanges
            // list with a title still takes the else branch.
            oddChanges == null || title == null -> {
                presenter.showTribuneNicknamePopup(couponName, null, source = source, couponItem = couponItem)
            }
            else -> {
                presenter.showMultiCouponOddChanges(
                    couponName = couponName,
                    title = title,
                    source = source,
                    oddChanges = oddChanges,
                    couponItem = couponItem
                )
            }
        }
    }
}

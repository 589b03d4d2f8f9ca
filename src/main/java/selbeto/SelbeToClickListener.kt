/*
 * Routes clicks in the Spor Toto coupon dialog by action code. Code 0 hides the bottom sheet, code
 * 1 logs a save event and clears bets, and code 2 opens pools with the presenter's play items. Any
 * higher code shares the coupon whose id is read from the "couponId" argument via Utility.orEmpty.
 */
package selbeto

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.coupons.poolscoupondetail.SelbeToDialogFragment
import com.ixrora.util.extensions.Utility

class SelbeToClickListener(val couponDialogFragment: SelbeToDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> couponDialogFragment.hideBottomSheet()
            1 -> {
                // The event carries a fixed page-name label for the coupon preview screen.
                couponDialogFragment.analyticsManager.trackEvent(AnalyticEvents.ClickSaveButton("Spor Toto Kupon \u00d6nizleme Sayfas\u0131"))
                couponDialogFragment.presenter.clearBets()
            }
            2 -> {
                val playItems = couponDialogFragment.presenter.playItems
                // The play event is logged only when couponSavedTab equals the saved-coupons
                // string; a non-numeric multiplier goes through Utility.intOrZero.
                if (couponDialogFragment.couponSavedTab.equals(couponDialogFragment.getString(R.string.coupons_saved))) {
                    couponDialogFragment.analyticsManager.trackEvent(AnalyticEvents.ClickPlayButtonOnSavedCoupon(playItems.size,
                            Utility.intOrZero(couponDialogFragment.multiplier)))
                }
                couponDialogFragment.homeNavigationController.openPools(playItems = playItems)
            }
            else-> couponDialogFragment.presenter.shareCoupon(Utility.orEmpty(couponDialogFragment.arguments?.getSerializable("couponId") as String?))
        }
    }
}

/*
 * Routes clicks on the bet slip screen to one of five outcomes, picked by the action code fixed at
 * construction, so one class can serve several buttons. Each branch works only through the
 * fragment it was given: its presenter, analytics, navigation and pools manager.
 */
package com.ixrora.ui.pools.bet

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty

class BetFragmentClickListener(private val fragment: BetFragment,
                               private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_CLOSE -> {
                fragment.closeSlipSheet()
            }
            ACTION_DELETE -> {
                fragment.presenter.refreshBets()
            }
            ACTION_RESET -> {
                fragment.analyticsManager.sendEvent(AnalyticEvents.ClickSaveButton("Spor Toto Kupon \u00d6nizleme Sayfas\u0131"))
                fragment.presenter.reset()
            }
            ACTION_PLAY -> {
                val coupon = fragment.presenter.getPlayItems()
                // The saved-coupon analytics event is sent only when the fragment's current tab
                // label equals this fixed string. The play flow continues either way.
                if (fragment.couponSavedTab == "Kay\u0131tl\u0131") {
                    fragment.analyticsManager
                        .sendEvent(AnalyticEvents.ClickPlayButtonOnSavedCoupon(coupon.size, fragment.multiplier.intOrZero()))
                }

                // Items go to the pools screen when the fragment was opened from coupons, and
                // otherwise replace the pools manager's items.
                if (fragment.isFromCoupons) {
                    fragment.homeNavigationController.openPools(playItems = coupon)
                }
                else {
                    fragment.poolsManager.updatePlayItems(coupon)
                }
                fragment.slipSheetCloseListener?.onSlipSheetClosed(0)
            }
            else -> {
                // Any action code outside 0 to 3 ends up here and opens the coupon named by the
                // fragment's couponId argument.
                fragment.presenter.openCoupon((fragment.arguments?.getSerializable("couponId") as String?).orEmpty())
            }
        }
    }

    companion object {
        const val ACTION_CLOSE = 0
        const val ACTION_DELETE = 1
        const val ACTION_RESET = 2
        const val ACTION_PLAY = 3
    }
}

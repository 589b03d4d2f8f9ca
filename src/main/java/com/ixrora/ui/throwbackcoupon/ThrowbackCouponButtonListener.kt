/*
 * Handles taps on the throwback coupon screen's buttons. Each tap records a click under the
 * throwback coupon category and closes the screen with the activity's back press. Depending on the
 * button type, it then also switches to the bet tab.
 */
package com.ixrora.ui.throwbackcoupon

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.ui.main.model.HomeTabType

class ThrowbackCouponButtonListener(
    private val fragment: ThrowbackCouponFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 only closes the screen. Type 1 and every other value both close it and open the
        // bet tab; they differ only in the tracked label.
        when (type) {
            0 -> {
                fragment.analyticsManager.track(
                    AnalyticEvents.Click(
                        category = AnalyticsActionCategory.THROWBACK_COUPON,
                        label = "Kapat"
                    )
                )
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                fragment.analyticsManager.track(
                    AnalyticEvents.Click(
                        category = AnalyticsActionCategory.THROWBACK_COUPON,
                        label = "Yine Kazan"
                    )
                )
                // The back press comes first, and only then is the bet tab requested from the
                // fragment's tab navigation controller.
                fragment.requireActivity().onBackPressed()
                fragment.tabNavigationController.navigateToTab(HomeTabType.BET.value)
            }
            else -> {
                fragment.analyticsManager.track(
                    AnalyticEvents.Click(
                        category = AnalyticsActionCategory.THROWBACK_COUPON,
                        label = "Hemen Oyna"
                    )
                )
                fragment.requireActivity().onBackPressed()
                fragment.tabNavigationController.navigateToTab(HomeTabType.BET.value)
            }
        }
    }
}

/*
 * Runnable whose run posts a RapidMarketOnboardingRunnable for the same tab layout, overlay and
 * fragment onto the tab layout after a 50 ms delay.
 */
package com.ixrora.ui.eventcard

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout

class EventCardFragmentShowRapidMarketOnboardingInlinedDoOnPreDrawClosure(
        coordinatorLayout: CoordinatorLayout,
        private val tabLayout: TabLayout,
        private val overlay: View,
        private val fragment: EventCardFragment
) : Runnable {

    override fun run() {
        tabLayout.postDelayed(RapidMarketOnboardingRunnable(tabLayout, overlay, fragment), 50)
    }

}

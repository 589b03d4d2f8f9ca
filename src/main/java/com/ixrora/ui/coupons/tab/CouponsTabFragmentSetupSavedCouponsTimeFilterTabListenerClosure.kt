/*
 * Tab listener for the coupons fragment's time-filter tabs. Only selecting a tab does anything;
 * reselecting or unselecting a tab does nothing.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.app.R
import com.google.android.material.tabs.TabLayout

class CouponsTabFragmentSetupSavedCouponsTimeFilterTabListenerClosure(private val fragment: CouponsTabFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * The list is cleared first, so old rows are gone before the presenter receives the new tab
     * position and the current section.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.apply {
            clearItems()
            presenter.removeCoupon(
                requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition
            )
            presenter.onSectionChanged(
                getCouponsSection()
            )
        }
    }
}

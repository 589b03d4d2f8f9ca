package com.ixrora.ui.coupons.tab

import com.ixrora.app.R
import com.google.android.material.tabs.TabLayout

class CouponsTabFragmentSetupSavedCouponsTimeFilterTabListenerClosure(private val fragment: CouponsTabFragment) :
    TabLayout.OnTabSelectedListener {

    override fun xa(tab: TabLayout.Tab?) {
    }

    override fun a8(tab: TabLayout.Tab?) {
    }

    override fun R4(tab: TabLayout.Tab?) {
        fragment.apply {
            resetCouponList()
            presenter.removeCoupon(
                requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition
            )
            presenter.onSectionChanged(
                couponsSection
            )
        }
    }
}

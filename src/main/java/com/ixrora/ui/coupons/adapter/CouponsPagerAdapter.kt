/*
 * Builds the tab pages for one coupon section up front, making one CouponsTabFragment per tab and
 * handing each the section code, tab type, tab index, title and action listener. The
 * rejected-coupons tab is created only when a configuration string turns its switch on, so the
 * page count can be smaller than the section's tab list. The pager then serves pages straight from
 * the prebuilt list.
 */
package com.ixrora.ui.coupons.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.app.R
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.ui.coupons.interfaces.CouponsActionListener
import com.ixrora.ui.coupons.tab.CouponsTabFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse

/**
 * Page adapter for the coupon tabs.
 * Possible pages are retrieved from {@link com.ixrora.domain.usecase.coupons.model.CouponsSectionType}
 *
 */

class CouponsPagerAdapter(manager: FragmentManager,
                          private val resourceRepository: ResourceRepository,
                          private val currentSection: CouponsSectionType,
                          private val sectionCode: Int,
                          private val actionListener: CouponsActionListener
) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Filled once by init, so it must stay declared above init: property initializers and init
     * blocks run in source order.
     */
    val fragments = ArrayList<CouponsTabFragment>()

    init {
        // String.toBoolean yields true only for "true" in any letter case, so any other value
        // keeps the rejected tab out.
        val rejectedCouponTabVisible: Boolean = resourceRepository.getString("rejected_coupon_tab_switch").toBoolean()
        for ((index, type) in currentSection.tabs.withIndex()) {

            if (type != CouponStatusType.COUPON_REJECTED) {
                // Titles use the tab's index in the section, not its page position, so with tabs
                // PLAYED, REJECTED and WON and the switch off, WON still gets index 2.
                val title = getPageTitle(index)
                fragments.add(CouponsTabFragment.newInstance(sectionCode, type, index, currentSection, title, actionListener))
            } else {
                if (rejectedCouponTabVisible.booleanOrFalse()) {
                    val title = getPageTitle(index)
                    fragments.add(CouponsTabFragment.newInstance(sectionCode, type, index, currentSection, title, actionListener))
                }
            }

        }
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): String {
        return when(currentSection.tabs[position]) {
            CouponStatusType.COUPON_PLAYED -> resourceRepository.getString(R.string.coupons_played)
            CouponStatusType.COUPON_WON -> resourceRepository.getString(R.string.coupons_won)
            CouponStatusType.COUPON_LOST -> resourceRepository.getString(R.string.coupons_lost)
            CouponStatusType.COUPON_SAVED -> resourceRepository.getString(R.string.coupons_saved)
            CouponStatusType.COUPON_REJECTED -> resourceRepository.getString(R.string.coupons_rejected)
        }
    }
}

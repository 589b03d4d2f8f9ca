/*
 * Creates one PoolsTabFragment per tab of the section when the adapter is built. Each fragment
 * gets its tab type, tab index and title through its arguments bundle, not through constructor
 * parameters. No tab is ever skipped, so page positions line up with the section's tab list.
 */
package com.ixrora.ui.coupons.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.app.R
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.ui.coupons.tab.pools.PoolsTabFragment
import com.ixrora.util.ResourceRepository

/**
 * Page adapter for the pool coupon tabs.
 * Possible pages are retrieved from {@link com.ixrora.domain.usecase.coupons.model.CouponsSectionType}
 *
 */

class PoolsPagerAdapter(
        manager: FragmentManager,
        private val resourceRepository: ResourceRepository,
        private val currentSection: CouponsSectionType
) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds the prebuilt pages, and is declared before init so that it exists when init fills it.
     */
    private val fragments = ArrayList<PoolsTabFragment>()

    init {
        for ((index, type) in currentSection.tabs.withIndex()) {
            val title = getPageTitle(index)
            fragments.add(
                PoolsTabFragment().apply {
                    // Any reader of these arguments must use the keys "couponsTab", "index" and
                    // "title". bundleOf stores the enum value as a Serializable.
                    arguments = bundleOf(
                        "couponsTab" to type,
                        "index" to index,
                        "title" to title,
                    )
                }
            )
        }
    }

    /**
     * Counted from the tab list, which matches the fragment list because init adds exactly one
     * page per tab.
     */
    override fun getCount(): Int = currentSection.tabs.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): String {
        return when (currentSection.tabs[position]) {
            CouponStatusType.COUPON_PLAYED -> resourceRepository.getString(R.string.coupons_played)
            CouponStatusType.COUPON_WON -> resourceRepository.getString(R.string.coupons_won)
            CouponStatusType.COUPON_LOST -> resourceRepository.getString(R.string.coupons_lost)
            CouponStatusType.COUPON_SAVED -> resourceRepository.getString(R.string.coupons_saved)
            CouponStatusType.COUPON_REJECTED -> resourceRepository.getString(R.string.coupons_rejected)
        }
    }
}

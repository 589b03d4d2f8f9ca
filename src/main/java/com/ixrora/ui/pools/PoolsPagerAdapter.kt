/*
 * Builds the three pages of a tab pager once, at construction: a play page, a coupon page and a
 * results page, in that order. The adapter holds these same Fragment instances for its whole life
 * and returns them by position. The page count and titles come from titles, which must line up
 * with the fragment list.
 */
package com.ixrora.ui.pools

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.pools.coupons.CouponFragment
import com.ixrora.ui.pools.model.PoolsDateInformation
import com.ixrora.ui.pools.play.PlayFragment
import com.ixrora.ui.pools.results.ResultFragment

class PoolsPagerAdapter(
        fragmentManager: FragmentManager,
        val titles: Array<String>,
        dateInformation: PoolsDateInformation? = null,
        couponStatus: String?, playName: String? = null) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments: ArrayList<Fragment>

    init {
        fragments = ArrayList()
        // With date information the play page gets its title and date. Without it, the play page
        // gets playName as its empty-state message.
        if (dateInformation != null) {
            fragments.add(PlayFragment.newInstance(dateInformation.title, dateInformation.date))
        }
        else {
            fragments.add(PlayFragment.newInstance(emptyStateMessage = playName))
        }
        val couponFragment = CouponFragment()
        val couponBundle = Bundle()
        // The status is passed under the key "couponStatus" and may be null.
        couponBundle.putSerializable("couponStatus", couponStatus)
        couponFragment.arguments = couponBundle
        fragments.add(couponFragment)
        fragments.add(ResultFragment())
    }

    override fun getCount(): Int {
        // The count comes from titles, so titles must have at most three entries, since getItem
        // indexes the three-element fragments list.
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}

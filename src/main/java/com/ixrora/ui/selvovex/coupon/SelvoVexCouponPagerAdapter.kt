/*
 * Supplies the coupon pager with four tabs, one list fragment per coupon status. Every list
 * fragment is built once in init and given its tab item and the host's callback. getItem hands
 * back those same instances, so the host can reach them through fragments. Only the current page
 * is resumed.
 */
package com.ixrora.ui.selvovex.coupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.ui.selvovex.CouponTabItem
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment

class SelvoVexCouponPagerAdapter(private val callback: SelvoVexCouponListFragment.SelvoVexCouponCallback,
                                  fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Array order sets page order and titles; the host's tab index mapping depends on it.
     */
    private val tabItems = arrayOf(
            CouponTabItem(CouponStatus.PLAYED, "Devam Eden", "Devam eden"),
            CouponTabItem(CouponStatus.WON, "Kazanan", "Kazanan"),
            CouponTabItem(CouponStatus.LOST, "Kaybeden", "Kaybeden"),
            CouponTabItem(CouponStatus.SAVED, "Kayıtlı", "Kayıtlı")
    )

    val fragments = arrayListOf<SelvoVexCouponListFragment>()

    init {
        fragments.clear()
        tabItems.forEach {
            val fragment = SelvoVexCouponListFragment()
            fragment.couponTabItem = it
            fragment.couponCallback = callback
            fragments.add(fragment)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabItems[position].tabName
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return tabItems.size
    }
}

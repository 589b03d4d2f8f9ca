/*
 * Feeds the space coupons pager with one TribuneFeedFragment per tab, built from a fixed list of
 * two FeedTab entries whose order defines the tab positions. Each page receives its position and
 * tab model as arguments and a shared lifecycle listener. When a page is shown, that listener
 * records it in the companion's fragmentsByPosition, which the fragment reads when tracking page
 * views.
 */
package com.ixrora.ui.tribune.spacecoupons

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.tribune.model.FeedTab
import com.ixrora.ui.tribune.pagination.base.BaseTribunePageFragment
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedFragment

class TribuneSpaceCouponsPagerAdapter (
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabItems = arrayListOf(
        FeedTab(R.string.ratio, TribuneFeedType.RATIO),
        FeedTab(R.string.earning, TribuneFeedType.EARNING)
    )

    /**
     * Two tabs, so positions 0 and 1 are valid.
     */
    override fun getCount(): Int = tabItems.size

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged drop and re-add all pages
     * rather than keep them in place.
     */
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabItems[position].titleRes)

    override fun getItem(position: Int): Fragment {
        val tabModel = tabItems[position]

        // Arguments are stored under the keys tribuneTabIndex and tribuneTabModel, so the page
        // must read them with these same keys.
        return TribuneFeedFragment().apply {
            this.arguments = Bundle().apply {
                putInt("tribuneTabIndex", position)
                putParcelable("tribuneTabModel", tabModel)
            }
            this.tabLifecycleListener = TribuneSpaceCouponsPagerAdapter.tabLifecycleListener
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all adapter instances; a newly shown fragment
         * replaces the entry at its position, and entries are never removed here.
         */
        val fragmentsByPosition = SparseArray<BaseTribunePageFragment<*>>()

        private val tabLifecycleListener = object : TabLifecycleListener<BaseTribunePageFragment<*>> {
            // Hiding a tab leaves its entry in fragmentsByPosition.
            override fun onTabHidden(position: Int) {}

            override fun onTabShown(fragment: BaseTribunePageFragment<*>, position: Int) {
                fragmentsByPosition.put(position, fragment)
            }
        }
    }
}

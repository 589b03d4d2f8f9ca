/*
 * Supplies a fixed four-tab pager for the tribune feed, where each tab pairs a title string
 * resource with a feed type. getItem builds a TribuneFeedFragment whose arguments carry the tab
 * position and tab model. Every fragment it creates gets the shared companion listener. That
 * listener records each fragment in the static pageFragments map under its position when its tab
 * is shown, so other code can look up the fragment for a position.
 */
package com.ixrora.ui.tribune.adapter

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.tribune.model.FeedTab
import com.ixrora.ui.tribune.pagination.base.BaseTribunePageFragment
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedFragment

class TribunePagerAdapter constructor(
        private val context: Context,
        manager: FragmentManager
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * List order is the tab order, so getTabIndex results and the position arguments both depend
     * on it.
     */
    private val tabItems: MutableList<FeedTab> = mutableListOf(
            FeedTab(R.string.tribune_tab_name_leaders_100, TribuneFeedType.LEADERS),
            FeedTab(R.string.tribune_tab_name_following, TribuneFeedType.FOLLOWING),
            FeedTab(R.string.tribune_tab_name_all_member, TribuneFeedType.ALL),
            FeedTab(R.string.tribune_tab_name_wons, TribuneFeedType.WON)
    )

    override fun getCount(): Int = tabItems.size

    override fun getPageTitle(position: Int): CharSequence? {
        val tab = getTab(position)

        return context.getString(tab.titleRes)
    }

    /**
     * FragmentPagerAdapter calls this when its manager holds no fragment for the position, so
     * arguments and the listener are set only at creation.
     */
    override fun getItem(position: Int): Fragment {
        val tab = getTab(position)

        return TribuneFeedFragment().apply {
            arguments = Bundle().apply {
                putInt("tribuneTabIndex", position)
                putParcelable("tribuneTabModel", tab)
            }
            tabLifecycleListener = Companion.tabLifecycleListener
        }
    }

    /**
     * A position outside 0 to 3 throws IndexOutOfBoundsException.
     */
    fun getTab(position: Int) = tabItems[position]

    /**
     * Linear search that returns the first matching index, for example FOLLOWING gives 1.
     */
    fun getTabIndex(tribuneFeedType: TribuneFeedType): Int {
        tabItems.forEachIndexed { index, feedTab ->
            if (tribuneFeedType == feedTab.feedType) {
                return index
            }
        }
        // Types without a tab fall back to the first tab
        return 0
    }

    companion object {
        /**
         * Lives in the companion, so all adapter instances share it; a position's entry is
         * overwritten on each show and is never removed here.
         */
        val pageFragments = SparseArray<BaseTribunePageFragment<*>>()

        val tabLifecycleListener = object : TabLifecycleListener<BaseTribunePageFragment<*>> {
            override fun onTabShown(fragment: BaseTribunePageFragment<*>, position: Int) {
                pageFragments.put(position, fragment)
            }

            override fun onTabHidden(position: Int) = Unit
        }
    }
}

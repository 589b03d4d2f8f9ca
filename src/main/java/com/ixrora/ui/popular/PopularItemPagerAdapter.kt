/*
 * Pager adapter that creates one category fragment per event tab item and titles each page with
 * the item's name; only the current page is resumed.
 */
package com.ixrora.ui.popular

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.ui.popular.popularCategories.PopularCategoryFragment

class PopularItemPagerAdapter(
    fm: FragmentManager,
    tabItems: ArrayList<PopularEventTabItem>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabItems: List<PopularEventTabItem> = tabItems

    override fun getCount(): Int {
        return tabItems.size
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed and rebuild them all
     * when the data set changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabItems[position].name
    }

    /**
     * Each call builds a new fragment that receives its tab item under the "arg_category_tabItem"
     * key.
     */
    override fun getItem(position: Int): Fragment {
        return PopularCategoryFragment().apply {
            arguments = bundleOf(
                "arg_category_tabItem" to tabItems[position]
            )
        }
    }
}

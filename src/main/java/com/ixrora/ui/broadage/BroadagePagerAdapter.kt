/*
 * Pager adapter for the broadage items: it uses each item's name as the page title and builds a
 * BroadageItemFragment for each page. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page reaches the resumed state.
 */
package com.ixrora.ui.broadage

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.broadage.item.BroadageItemFragment
import com.ixrora.ui.eventcard.model.BroadageItem

class BroadagePagerAdapter(manager: FragmentManager, items: ArrayList<BroadageItem>) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val items: List<BroadageItem> = items

    override fun getCount(): Int = items.size

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].name
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is attached yet. The
     * item travels in the fragment's arguments under "widgetTabItem".
     */
    override fun getItem(position: Int): Fragment {
        val item = items[position]
        return BroadageItemFragment().apply {
            arguments = bundleOf("widgetTabItem" to item)
        }
    }
}

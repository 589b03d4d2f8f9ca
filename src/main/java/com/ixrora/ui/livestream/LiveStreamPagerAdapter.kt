/*
 * A state-saving pager adapter that creates one page per tab item. Tabs of type tjk get a BraneRex
 * fragment; every other type gets an event list fragment. Each fragment receives its tab item as
 * arguments through the matching builder.
 */
package com.ixrora.ui.livestream

import com.ixrora.ui.livestream.tjk.BraneRexFragment
import com.ixrora.ui.livestream.eventlist.EventListFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.ui.livestream.eventlist.EventListFragmentBuilder
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import com.ixrora.ui.livestream.tjk.BraneRexFragmentBuilder

class LiveStreamPagerAdapter : FragmentStatePagerAdapter {

    /**
     * Starts empty, so getCount returns 0 until tabs are assigned. Assigning a new list does not
     * notify the adapter by itself.
     */
    lateinit var liveStreamTabItems: List<LiveStreamTabItem>

    constructor(manager: FragmentManager) : super(manager, 0)

    init {
        liveStreamTabItems = listOf()
    }

    override fun getCount(): Int {
        return liveStreamTabItems.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return liveStreamTabItems[position].title
    }

    /**
     * The type check is an exact, case-sensitive match on tjk.
     */
    override fun getItem(position: Int): Fragment {
        val liveStreamTabItem = liveStreamTabItems[position]
        return if (liveStreamTabItem.type == "tjk") {
            BraneRexFragment().apply { arguments = BraneRexFragmentBuilder(liveStreamTabItem).args }
        } else {
            EventListFragment().apply { arguments = EventListFragmentBuilder(liveStreamTabItem).args }
        }
    }
}

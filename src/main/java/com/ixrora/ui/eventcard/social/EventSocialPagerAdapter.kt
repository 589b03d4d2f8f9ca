/*
 * Pager adapter with one page per sub tab. It takes titles and fragments from the tab items and
 * picks the starting page by matching types.
 */
package com.ixrora.ui.eventcard.social

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.page.createFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page fragment reaches the resumed
 * state.
 */
class EventSocialPagerAdapter(manager: FragmentManager, context: Context, private val items: List<EventCardTabItem>) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(pos: Int): androidx.fragment.app.Fragment {
        // A fresh page fragment is created each time the pager asks for this position.
        return items[pos].createFragment(false)
    }

    override fun getPageTitle(pos: Int): CharSequence {
        return items[pos].title
    }

    // Falls back to the first page when no sub tab matches the parent type
    fun getInitialPage(item: EventCardTabItem): Int {
        // For example, with items typed [A, B, C] and item.parentType C, the result is 2. An
        // unmatched type gives -1, which becomes 0.
        val index = items.indexOfFirst { it.type == item.parentType }
        if (index == -1) {
            return 0
        }
        return index
    }
}

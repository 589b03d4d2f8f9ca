/*
 * Supplies the live score pager with one fragment per entry in tabItems, choosing the fragment
 * class from each entry's TabItemType. Page count and titles come straight from tabItems. Because
 * of the behavior flag passed to the superclass, only the visible page's fragment is resumed.
 */
package com.ixrora.ui.livescore

import com.ixrora.ui.livescore.eventlist.LiveScoreEventListFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.ui.livescore.coupons.LiveScoreCouponsFragmentBuilder
import com.ixrora.ui.livescore.eventlist.LiveScoreEventListFragmentBuilder
import com.ixrora.ui.livescore.model.TabItem
import com.ixrora.ui.livescore.model.TabItemType
import com.ixrora.ui.livestream.tjk.BraneRexFragment

class LiveScorePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  var tabItems: List<TabItem> = emptyList()

  override fun getCount(): Int {
    return tabItems.size
  }

  override fun getPageTitle(position: Int): CharSequence {
    return tabItems[position].title
  }

  override fun getItem(position: Int): Fragment {
    val item = tabItems[position]

    // The when is an expression over the enum, so a new TabItemType fails to compile until it is
    // mapped here. Event list tabs receive their type as arguments, while TJK gets a
    // BraneRexFragment with none.
    return when (item.itemType) {
      TabItemType.SOCCER -> LiveScoreEventListFragment().apply { arguments = LiveScoreEventListFragmentBuilder(item.itemType).args }
      TabItemType.BASKETBALL -> LiveScoreEventListFragment().apply { arguments = LiveScoreEventListFragmentBuilder(item.itemType).args }
      TabItemType.MY_COUPONS -> LiveScoreCouponsFragmentBuilder(item.itemType).build()
      TabItemType.DUEL_FOOTBALL -> LiveScoreEventListFragment().apply { arguments = LiveScoreEventListFragmentBuilder(item.itemType).args }
      TabItemType.DUEL_BASKETBALL -> LiveScoreEventListFragment().apply { arguments = LiveScoreEventListFragmentBuilder(item.itemType).args }
      TabItemType.TJK -> BraneRexFragment()
    }
  }

  fun indexOfTab(itemType: TabItemType): Int {
    for (i in tabItems.indices) {
      if (tabItems[i].itemType == itemType) {
        return i
      }
    }
    // A result of -1 means no tab has that type.
    return -1
  }
}

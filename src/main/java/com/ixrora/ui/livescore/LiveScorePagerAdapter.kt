package com.ixrora.ui.livescore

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

    return when (item.type) {
      TabItemType.SOCCER -> LiveScoreEventListFragmentBuilder(item.type).build()
      TabItemType.BASKETBALL -> LiveScoreEventListFragmentBuilder(item.type).build()
      TabItemType.MY_COUPONS -> LiveScoreCouponsFragmentBuilder(item.type).build()
      TabItemType.DUEL_FOOTBALL -> LiveScoreEventListFragmentBuilder(item.type).build()
      TabItemType.DUEL_BASKETBALL -> LiveScoreEventListFragmentBuilder(item.type).build()
      TabItemType.TJK -> BraneRexFragment()
    }
  }

  fun indexOfTab(itemType: TabItemType): Int {
    for (i in tabItems.indices) {
      if (tabItems[i].type == itemType) {
        return i
      }
    }
    return -1
  }
}

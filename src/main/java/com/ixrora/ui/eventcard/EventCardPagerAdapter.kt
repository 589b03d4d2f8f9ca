package com.ixrora.ui.eventcard

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventcard.page.createFragment

class EventCardPagerAdapter(
  manager: FragmentManager,
  val tabItems: List<EventCardTabItem>,
  val showAllPages: Boolean,
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  override fun getCount(): Int = tabItems.size

  override fun getPageTitle(position: Int) = tabItems[position].title

  override fun getItem(position: Int): Fragment =
    tabItems[position].createFragment(showAllPages)

  // Falls back to the first tab when neither a tab nor one of its sub-tabs matches.
  fun findTabIndex(type: EventCardTabType) = tabItems.indexOfFirst { item ->
    item.type == type || item.subTabs?.any { it.type == type } == true
  }.coerceAtLeast(0)

  // Only a Bundle state is kept, with the saved fragment states dropped.
  override fun saveState(): Parcelable? = (super.saveState() as? Bundle)?.apply {
    putParcelableArray("states", null)
  }
}

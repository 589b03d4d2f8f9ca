/*
 * Supplies one pager page per HorseWidgetItem, using the item's title as its tab label. Each page
 * is a new HorseWidgetItemFragment carrying its item in the arguments, and only the visible page
 * is resumed.
 */
package com.ixrora.ui.selvovex.horsecard.widget

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.selvovex.horsecard.widget.item.HorseWidgetItemFragment

class HorseCardWidgetItemAdapter(manager: FragmentManager, private val items: ArrayList<HorseWidgetItem>) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount() = items.size

  override fun getPageTitle(position: Int) = items[position].title

  override fun getItem(position: Int): Fragment {
    val item = items[position]
    return HorseWidgetItemFragment().apply {
      // The key must match the one HorseWidgetItemFragment.onCreate reads back.
      arguments = bundleOf("horseWidgetITem" to item)
    }
  }
}

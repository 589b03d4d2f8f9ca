/*
 * Supplies the search pager with one fragment per SearchType, rebuilt from scratch each time
 * refresh is called. searchTypes and fragments are filled in the same order, so getCount, getItem
 * and getSearchType all index the same position, and titles come from a string array read by that
 * position too. Until refresh runs, the count is zero and no pages exist.
 */
package com.ixrora.ui.tribune.search.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.tribune.search.SearchActionListener
import com.ixrora.ui.tribune.search.feed.TribuneSearchFeedFragment
import com.ixrora.ui.tribune.search.model.SearchType
import com.ixrora.ui.tribune.search.user.TribuneSearchUserFragment

class TribuneSearchPagerAdapter(
    context: Context,
    fm: FragmentManager,
    val actionListener: SearchActionListener
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  private val fragments = ArrayList<BaseMvpFragment<*>>()

  override fun getCount(): Int {
    return searchTypes.size
  }

  /**
   * Titles are looked up by position, so this array needs at least as many entries as the list
   * passed to refresh.
   */
  private val tabTitles = context.resources.getStringArray(R.array.switch_tribune_search_toggle_buttons)

  override fun getPageTitle(position: Int): CharSequence? = tabTitles[position]

  override fun getItem(position: Int): BaseMvpFragment<*> {
    return fragments[position]
  }

  // One page a search type: users, then feeds
  fun refresh(types: List<SearchType>) {
    searchTypes = types
    fragments.clear()
    types.forEach { type ->
      fragments.add(
        when (type) {
          // Only user pages receive the action listener; every other type gets a feed page.
          SearchType.USER -> TribuneSearchUserFragment().apply { searchActionListener = actionListener }
          else -> TribuneSearchFeedFragment()
        }
      )
    }
    notifyDataSetChanged()
  }

  fun getSearchType(position: Int): SearchType = searchTypes[position]

  var searchTypes = emptyList<SearchType>()
}

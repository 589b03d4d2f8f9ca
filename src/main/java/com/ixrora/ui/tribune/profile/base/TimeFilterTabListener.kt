/*
 * Reacts to the profile's time filter tabs. Selecting one passes the selected tab's position to
 * the presenter's selectCouponFilter and then calls onLoadMore. Reselecting scrolls both lists to
 * the top, and unselecting does nothing.
 */
package com.ixrora.ui.tribune.profile.base

import com.ixrora.app.R
import com.google.android.material.tabs.TabLayout

class TimeFilterTabListener constructor(
  private val baseTribuneProfileFragment: BaseTribuneProfileFragment<*>
) : TabLayout.OnTabSelectedListener {

  override fun onTabSelected(tab: TabLayout.Tab?) {
    baseTribuneProfileFragment.presenter.selectCouponFilter(baseTribuneProfileFragment.requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
    baseTribuneProfileFragment.presenter.onLoadMore()
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {
    baseTribuneProfileFragment.hideLoading()
  }

}

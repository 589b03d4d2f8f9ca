/*
 * Lets the profile's swipe refresh work only while the app bar is fully expanded (offset 0) and
 * the feed's first visible row has its top at or below the list top. An empty or missing feed
 * counts as top 0, so then only the offset decides.
 */
package com.ixrora.ui.tribune.profile.base

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixrora.app.R
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener constructor(
  private val baseTribuneProfileFragment: BaseTribuneProfileFragment<*>
) : AppBarLayout.OnOffsetChangedListener {

  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    val firstChildTop = baseTribuneProfileFragment.view?.findViewById<RecyclerView>(R.id.recyclerTribuneProfileFeed)?.let {
      if (it.childCount != 0) {
        it.getChildAt(0)?.top ?: 0
      } else 0
    } ?: 0

    baseTribuneProfileFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
      isEnabled = verticalOffset == 0 && firstChildTop >= 0
    }
  }

}

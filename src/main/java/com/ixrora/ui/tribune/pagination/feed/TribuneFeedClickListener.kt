/*
 * Handles clicks for the tribune feed fragment, using the action code to choose between refreshing
 * the feed and asking the presenter for feedback.
 */
package com.ixrora.ui.tribune.pagination.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.util.extensions.ViewUtil

// One listener class serves several buttons; action picks the handler.
class TribuneFeedClickListener(
  val fragment: TribuneFeedFragment,
  val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      0 -> {
        // Action 0 hides the poll banner, scrolls the feed back to its first item, then asks the
        // presenter to refresh.
        ViewUtil.setVisibleOrGone(view = fragment.findCachedViewById(R.id.layoutPollFeeds), visible = false)
        (fragment.findCachedViewById(R.id.recyclerViewTribuneFeed) as RecyclerView).smoothScrollToPosition(0)
        fragment.presenter.refreshFeeds()
      }

      // Action 1 and every other value run the same feedback request.
      1 -> {
        fragment.presenter.onFeedBackRequested()
      }

      else -> {
        fragment.presenter.onFeedBackRequested()
      }
    }
  }
}

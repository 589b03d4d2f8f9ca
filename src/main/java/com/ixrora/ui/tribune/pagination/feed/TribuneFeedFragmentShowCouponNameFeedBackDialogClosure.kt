/*
 * Callback that, when run, asks the fragment's presenter to report the feed it was built with,
 * identified by that feed's feedId.
 */
package com.ixrora.ui.tribune.pagination.feed

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed

internal class TribuneFeedFragmentShowCouponNameFeedBackDialogClosure(
  val fragment: TribuneFeedFragment,
  val feed: TribuneFeed
) : () -> Unit {

  override fun invoke() {
    fragment.presenter.reportFeed(feedId = feed.feedId)
  }
}

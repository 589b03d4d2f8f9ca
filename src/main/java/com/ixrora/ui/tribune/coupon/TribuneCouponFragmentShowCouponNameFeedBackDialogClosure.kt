/*
 * Acts as a callback: invoking it asks the presenter to report the feed by its id.
 */
package com.ixrora.ui.tribune.coupon

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed

internal class TribuneCouponFragmentShowCouponNameFeedBackDialogClosure(
    @Suppress("MemberVisibilityCanBePrivate")
    val fragment: TribuneCouponFragment,
    val feed: TribuneFeed
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.reportCoupon(feed.feedId)
    }

}

/*
 * Declares paired presenter and view interfaces for a tribune profile screen, each extending its
 * BaseTribuneContract counterpart. The presenter exposes the feed list, page number and selected
 * coupon filter, and offers loading, paging, refresh and filter selection; the view renders state,
 * loading, refreshing and empty-state flags and feed items, and accepts a coupon filter notifier.
 */
package com.ixrora.ui.tribune.profile.base

import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.base.BaseTribuneContract
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.model.ProfileFeedState
import com.ixrora.ui.tribune.model.ProfileViewState
import com.ixrora.ui.tribune.profile.base.model.TribuneCouponFilterType

interface BaseTribuneProfileContract {

   /**
    * V is bounded by this contract's View, so these presenters are typed against views offering
    * the profile methods below.
    */
   interface Presenter<V : View> : BaseTribuneContract.Presenter<V> {

      fun getFeedItems(): ArrayList<Any>

      fun getPageNumber(): Int

      fun getSelectedFilterType(): TribuneCouponFilterType

      fun isCommentDeletable(position: Int): Boolean

      fun loadFeed()

      fun loadUserProfile(userId: String)

      fun onLoadMore()

      fun refresh()

      fun reloadFeed()

      fun selectCouponFilter(position: Int)

      fun setFollowEnabled(enabled: Boolean)
   }

   interface View : BaseTribuneContract.View {

      fun getCouponFilterType(): TribuneCouponFilterType

      fun getProfileUserId(): Long

      fun hideLoading()

      fun hasMoreFeeds(): Boolean

      fun registerCouponFilterNotifier(notifier: TribuneManager.CouponFilterTypeNotifier<ProfileFeedState>)

      fun renderViewState(viewState: ProfileViewState)

      fun setEmptyStateVisible(visible: Boolean)

      fun setRefreshing(refreshing: Boolean)

      fun showProfileItems(items: List<TribuneFeedItem>)

      fun showLoading()
   }
}

/*
 * Shows the tribune feed results of a search as a paged list inside TribuneSearchFragment, passing
 * user actions to the presenter and drawing what it returns through the view contract. setupView
 * wires the list with a linear layout manager and the base class's feedsAdapter. It also adds a
 * LoadMoreScrollListener that calls onLoadMore and from there presenter.loadMore. The parent
 * search screen drives the page through executeWithEvent, updateFeedState and resetFeed, and
 * setSearchActive calls back into that parent. Reports of feeds and comments go through dialogs
 * and reach the presenter only from their confirm or selection callbacks.
 */
package com.ixrora.ui.tribune.search.feed

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.TribuneSearchEvent
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.base.BaseTribuneFragment
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.model.FeedGroupState
import com.ixrora.ui.tribune.search.TribuneSearchFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tribune_search.*
import kotlinx.android.synthetic.main.fragment_tribune_search_feed.*

class TribuneSearchFeedFragment : BaseTribuneFragment<TribuneSearchFeedContract.Presenter>(), TribuneSearchFeedContract.View, OnLoadMoreListener {
  companion object

  @Inject lateinit var alertDialogFactory: AlertDialogFactory

  // Kept so resetLoadMore can restart paging; it stays null until setupView runs, and
  // resetLoadMore does nothing before then.
  private var loadMoreListener: LoadMoreScrollListener? = null

  override fun getHashtagPrefix(): String = "Tribün-Search"

  override fun resetLoadMore() {
    loadMoreListener?.reset()
  }

  override fun scrollToTop() {
    recyclerViewFeeds.layoutManager?.scrollToPosition(0)
  }

  override fun onFeedItemClick(view: View, position: Int, feed: TribuneFeed) {
    // Focus is cleared from every comment input row before the base click handling; rows scrolled
    // off screen have no view holder and are skipped.
    feedsAdapter.items.forEachIndexed { index, tribuneFeedItem ->
      if (tribuneFeedItem.rowType == RowType.FEED_MAKE_COMMENT) {
        recyclerViewFeeds.findViewHolderForAdapterPosition(index)?.let {
          it.itemView.findViewById<EditText>(R.id.editTextComment).clearFocus()
        }
      }
    }
    super.onFeedItemClick(view, position, feed)

    // The first position returned is taken as the feed's parent row; if that row is expanded after
    // the base click, the presenter is asked to hide the feed.
    feedsAdapter.findFeedUserPositions(position, feed.feedId)[0].also { parentItemPosition ->
      if (feedsAdapter.isExpanded(parentItemPosition)) {
        presenter.hideFeed(feed.feedId)
      }
    }
  }

  override fun setupView(rootView: View) {
    super.setupView(rootView)
    KeyboardUtil.hideKeyboardOnTouchOutside(rootView)

    recyclerViewFeeds.run {
      layoutManager = LinearLayoutManager(rootView.context)
      setHasFixedSize(true)
      // With no item animator, adapter changes such as score updates redraw rows without
      // animation.
      itemAnimator = null
      val linearLayoutManager = layoutManager as LinearLayoutManager
      // The same listener instance is registered on the list and stored, so later resets act on
      // the listener that is counting scroll pages.
      loadMoreListener = LoadMoreScrollListener(linearLayoutManager).also { it.loadMoreListener = this@TribuneSearchFeedFragment }
          .also {
            addOnScrollListener(it)
          }
      adapter = this@TribuneSearchFeedFragment.feedsAdapter
    }

    with(recyclerViewFeeds) {
      KeyboardUtil.setKeyboardHideListener(this, object : KeyboardUtil.KeyboardHideListener {
        override fun onKeyboardHidden() {
          // The search field belongs to the parent screen, so it is found by id in the parent's
          // view; with no parent or no view the call is skipped.
          parentFragment?.view?.findViewById<AppCompatEditText>(R.id.editTextSearch)?.clearFocus()
        }
      })
    }
  }

  override fun showMessage(feedId: String) {
    // All groups are collapsed before the position is looked up, so the scroll target is computed
    // on the collapsed list.
    feedsAdapter.collapseAll()
    feedsAdapter.findFeedUserPosition(feedId).also {
      recyclerViewFeeds.scrollToPosition(it)
    }
  }

  override fun onFeedShare(tribuneFeedItem: TribuneFeed) {
    analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Kupon Şikayet"))
    val message =
        getString(R.string.tribune_coupon_name_feedback_info_message, tribuneFeedItem.user.username)
    // The report is sent only from the dialog's confirm callback.
    alertDialogFactory.showCouponNameFeedbackDialog(message) {
      presenter.reportFeed(tribuneFeedItem.feedId)
    }
  }

  override fun onProfileClick(userId: Long) {
  }

  override fun getLayoutId() = R.layout.fragment_tribune_search_feed

  override val isDrawerEnabled: Boolean get() = true

  override fun onFeedUserIdClick(userId: Long?) {
    userId?.let {
      presenter.removeComment(userId)
    }
  }

  override fun showProgress(show: Boolean) {
    progressView.setVisibleOrGone(show)
  }

  override fun onLoadMore() {
    presenter.loadMore()
  }

  override fun setLoading(show: Boolean) {
    // This toggles the adapter's load-more row at the list end, separate from the full-screen
    // progress view in showProgress.
    feedsAdapter.loadMoreVisible = show
  }

  override fun updateScore(eventId: Long, score: Score) {
    feedsAdapter.updateSelectionScore(eventId, score)
  }

  // The search screen hands over the chosen event with the sort and filter state of its feed
  fun executeWithEvent(searchEvent: TribuneSearchEvent, query: String, feedGroupState: FeedGroupState) {
    presenter.handleSearchEvent(searchEvent, feedGroupState)
  }

  fun updateFeedState(feedGroupState: FeedGroupState) {
    presenter.updateFeedGroupState(feedGroupState)
  }

  fun resetFeed() {
    // Paging state restarts before the items are cleared and the presenter reloads; the search
    // screen calls this when the query is cleared.
    resetLoadMore()
    feedsAdapter.clearItems()
    presenter.refresh()
  }

  override fun findSelection(eventId: Long): Selection? =
      feedsAdapter.findSelectionById(eventId)

  override fun showComment(tribuneFeedComment: TribuneFeedComment) {
    val message = getString(R.string.tribune_comment_feedback_info_message, tribuneFeedComment.user.username)
    alertDialogFactory.showCommentFeedbackDialog(message) { presenter.loadComments(tribuneFeedComment.commentId) }
  }

  override fun onCommentUserClicked(tribuneFeedComment: TribuneFeedComment, feedUser: TribuneFeedUser) {
    val onlyFollowingBottomSheetDialog =
        SelectionBottomSheetDialog(requireContext(), initialPosition = -1, selectionType = ItemAdapter.Selection.NONE, listener = object : SelectionBottomSheetListener {
          override fun onSingleSelected(position: Int) {
            // The complaint items are rebuilt here from the same three flags used for the
            // displayed list, and the tapped position indexes that rebuilt list, so both builds
            // must yield the same order.
            presenter.reportComment(
                tribuneFeedComment,
              tribuneComplaintFactory.buildCommentItems(
                    presenter.isUserBlocked(tribuneFeedComment.user.userId),
                  !presenter.isUserBlocked(feedUser.userId),
                    tribuneFeedComment.user.blockedByUser
                )[position]
            )
          }

          override fun onMultipleSelected(selectedPositions: List<Int>) {
          }
        }, layoutId = R.layout.layout_bottom_sheet_2).apply {
          setOkayText(getString(R.string.discard))
          setItems(tribuneComplaintFactory.buildCommentItems(
            presenter.isUserBlocked(tribuneFeedComment.user.userId),
            !presenter.isUserBlocked(feedUser.userId),
            tribuneFeedComment.user.blockedByUser
          ))
        }
    onlyFollowingBottomSheetDialog.show()
  }

  override fun getScreenName(): String {
    return "Tribün/Arama"
  }

  override fun hideRefresh() {
    alertDialogFactory.showTribuneRequestErrorDialog()
  }

  override fun showRetry() {
    alertDialogFactory.showTribuneCommentFeedbackSuccessDialog()
  }

  override fun setSearchActive(active: Boolean) {
    // The cast throws if this page is hosted by anything other than TribuneSearchFragment.
    with(parentFragment as TribuneSearchFragment) {
      if (active.not()) {
        onSearchClosed()
      } else {
        // Turning search back on resubmits the parent's current query, and nothing happens when
        // that text is empty.
        val s = editTextSearch.text.toString()
        if (s.isNotEmpty()) {
          onSearchSubmitted(s)
        }
      }
    }
  }

  override fun onCommentLikeClick(commentId: Long, feed: TribuneFeed, commentLikeResource: String) {
    presenter.removeComment(commentId)
  }
}

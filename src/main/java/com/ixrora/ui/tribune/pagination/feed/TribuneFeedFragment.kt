/*
 * Displays the tribune feed as a paged, pull-to-refresh RecyclerView. It forwards taps, likes,
 * comment reports and load-more requests to the presenter, which calls back into the view
 * overrides here to update the adapter, show dialogs or switch layouts. For the RATIO and EARNING
 * feed types, setupView swaps the tab bar for three period tabs. Choosing one of those tabs resets
 * paging and reloads. These two types also ignore load-more and play a one-shot animation when a
 * non-empty list arrives. The presenter, feedsAdapter, feedType and tribuneManager come from the
 * base class. loadMoreScrollListener is assigned in setupView, so the tab callbacks rely on
 * setupView having run first.
 */
package com.ixrora.ui.tribune.pagination.feed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.TribuneFragment
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.pagination.base.BaseTribunePageFragment
import com.ixrora.ui.tribune.profile.base.model.TribuneSpaceCouponFilterType
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.isVisible
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.ProgressView
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * The fragment registers itself as the loadMoreListener of the scroll listener built in setupView,
 * so scrolling near the end reaches onLoadMore.
 */
class TribuneFeedFragment : BaseTribunePageFragment<TribuneFeedContract.Presenter>(),
    TribuneFeedContract.View, OnLoadMoreListener {

    /**
     * Injected, and lateinit, so any dialog call made before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    /**
     * Attached to the tab bar only for RATIO and EARNING feeds, in setupView after the period tabs
     * are added.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        // A new period tab was chosen: restart paging and reload for that period
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The scroll listener is reset before the reload is requested, so load-more tracking
            // starts again for the new period's list.
            loadMoreScrollListener.reset()
            presenter.reload()
            // The index follows the order in which setupView adds the tabs: 0 is yesterday, 1 is
            // the last 7 days and 2 is the last 30 days.
            presenter.onTabSelected(requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
            // Re-applies the group state that tribuneManager keeps for this feed type, so a period
            // change does not lose the chosen group.
            presenter.selectGroup(tribuneManager.getFeedGroupState(feedType))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        // Tapping the current tab again does not reload; it only scrolls the list back to the top.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            hideProgress2()
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Hands the presenter the adapter's full item list, allItems, rather than only the rows
     * currently shown.
     */
    override fun getFeedList(): ArrayList<TribuneFeedItem> {
        return feedsAdapter.allItems
    }

    override fun onFeedClicked(tribuneFeed: TribuneFeed) {
        // Stamps the current feed type on the feed before the base class handles the click, so
        // later handling knows which list it came from.
        tribuneFeed.feedType = feedType
        super.onFeedClicked(tribuneFeed)
    }

    override fun showFeed(tribuneFeed: TribuneFeed) {
        // For RATIO and EARNING, the title becomes the feed type's path and the subtitle the
        // presenter's coupon name; other types keep the feed's own values.
        if (feedType in arrayOf(TribuneFeedType.EARNING, TribuneFeedType.RATIO)) {
            tribuneFeed.subtitle = presenter.getCouponName()
            tribuneFeed.title = feedType.path
        }
        super.showFeed(tribuneFeed)
    }

    override fun setUnreadCount(unreadCount: Int) {
        // The count is used as a tab index. getTabAt returns null when the index is out of range,
        // so nothing is selected then. Selecting a different tab fires tabListener.onTabSelected.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(unreadCount)?.select()
    }

    // Scrolls the feed list back to the top
    override fun hideProgress2() {
        // The safe-call chain makes this do nothing once the fragment's view is gone.
        view?.findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed)?.layoutManager?.scrollToPosition(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tribune_feed
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            // With scale set to true, the spinner starts at the list's bottom padding and ends at
            // twice that. For example, a padding of 16 px gives a start of 16 and an end of 32.
            setProgressViewOffset(true, requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed).paddingBottom, requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed).paddingBottom * 2)
            // A swipe-down refresh runs the base class's retryListener.
            setOnRefreshListener(retryListener)
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).context,
                    R.color.jungle_green
                )
            )
        }
        if (feedType == TribuneFeedType.RATIO || feedType == TribuneFeedType.EARNING) {
            // Existing tabs are cleared first, so exactly three period tabs remain, with labels
            // translated from each filter type's labelKey.
            requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                    setText(resourceRepository.getTranslation(TribuneSpaceCouponFilterType.YESTERDAY.labelKey))
                }
            )
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                    setText(resourceRepository.getTranslation(TribuneSpaceCouponFilterType.LAST_7_DAY.labelKey))
                }
            )
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                    setText(resourceRepository.getTranslation(TribuneSpaceCouponFilterType.LAST_30_DAY.labelKey))
                }
            )
            // The listener is added after the tabs. TabLayout auto-selects the first tab added to
            // an empty bar, and adding the listener afterwards keeps that initial selection from
            // triggering a reload.
            requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(tabListener)
            // Only these two feed types lose the list's top padding; the start, end and bottom
            // padding are kept.
            view?.findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed)?.let {
                it.setPadding(
                    it.paddingStart,
                    0,
                    it.paddingEnd,
                    it.paddingBottom
                )
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed).apply {
            layoutManager = LinearLayoutManager(rootView.context)
            setHasFixedSize(true)
            // With no item animator, adapter updates such as score changes redraw rows in place
            // without change animations.
            itemAnimator = null
            // The listener is built around this RecyclerView's LinearLayoutManager and stored in
            // the base field that tabListener later resets.
            loadMoreScrollListener = LoadMoreScrollListener(layoutManager as LinearLayoutManager).also {
                it.loadMoreListener = this@TribuneFeedFragment
            }.also { addOnScrollListener(it) }
            (parentFragment as? TribuneFragment)?.let { addOnScrollListener(it.slideUpOnScrollListener) }
            // The adapter is attached last, after the layout manager and scroll listeners are in
            // place.
            adapter = feedsAdapter
        }
        // The container is visible only for RATIO and EARNING feeds and gone for every other type.
        requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutContainerUV).setVisibleOrGone(feedType in arrayOf(TribuneFeedType.RATIO, TribuneFeedType.EARNING))
        requireView().findViewById<LinearLayout>(R.id.layoutPollFeeds).setOnClickListener {
            presenter.refreshFeeds()
        }
        requireView().findViewById<AppCompatButton>(R.id.buttonSessionRequired).setOnClickListener {
            presenter.onFeedBackRequested()
        }
        KeyboardUtil.setupHideKeyboard(requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed), null)
    }

    override fun onCommentDelete(commentId: Long) {
        presenter.onFeedSelected(commentId)
    }

    override fun showMessage(feedId: String) {
        // All rows are collapsed before the lookup, so the position is computed against the
        // collapsed list that is about to be displayed.
        feedsAdapter.collapseAll()
        val scrollPosition = feedsAdapter.findFeedUserPosition(feedId)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed).scrollToPosition(scrollPosition)
    }

    override fun onFeedShare(tribuneFeedItem: TribuneFeed) {
        analyticsManager.trackEvent(
            AnalyticEvents.Click(
                AnalyticsActionCategory.TRIBUNE_COUPON, "Kupon Şikayet"
            )
        )
        // The positive callback is a closure object that holds this fragment and the reported
        // feed.
        alertDialogFactory.showCouponNameFeedbackDialog(
            message = getString(
                R.string.tribune_coupon_name_feedback_info_message,
                tribuneFeedItem.user.username
            ),
            positiveCallback = TribuneFeedFragmentShowCouponNameFeedBackDialogClosure(this, tribuneFeedItem)
        )
    }

    /**
     * The drawer is always enabled for this page.
     */
    override val isDrawerEnabled: Boolean get() {
        return true
    }

    override fun showEmptyState2() {
        alertDialogFactory.showTribuneRequestFailedDialog()
    }

    /**
     * Reloads the current user's avatar in the parent TribuneFragment. Nothing happens when the
     * parent is another type or tribuneManager has no user.
     */
    override fun showRetryState() {
        (parentFragment as? TribuneFragment)?.let { fragment ->
            fragment.tribuneManager.getUser()?.let { fragment.loadAvatar(it) }
        }
    }

    override fun onFeedUserIdClick(userId: Long?) {
        // A null id is ignored; otherwise the id goes to presenter.removeComment.
        userId?.run { presenter.removeComment(this) }
    }

    override fun hideEmptyState() {
        alertDialogFactory.showComplaintSuccessDialog()
    }

    override fun onLoadMore() {
        // RATIO and EARNING lists are not paged, so scroll-triggered load-more is ignored for
        // them.
        if (feedType != TribuneFeedType.RATIO && feedType != TribuneFeedType.EARNING) {
            presenter.loadMore()
        }
    }

    override fun showProgress() {
        // Replaces the list with the session-required layout and its translated message. The
        // button's click handler is set again here, just as in setupView.
        requireView().findViewById<ConstraintLayout>(R.id.layoutSessionRequired).setVisibleOrGone(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed).setVisibleOrGone(false)
        requireView().findViewById<AppCompatTextView>(R.id.textViewSessionRequired)
            .text = resourceRepo.getTranslation("tribun_nonlogin_takipettiklerim_empty_state")
        requireView().findViewById<AppCompatButton>(R.id.buttonSessionRequired).setOnClickListener {
            presenter.onFeedBackRequested()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The flag toggles the adapter's load-more row.
        feedsAdapter.loadMoreVisible = isLoading

    }

    override fun updateScore(selectionId: Long, score: Score) {
        // Updates the score of the matching selection inside the adapter. findSelection looks up
        // the adapter the same way and returns null when no selection has that id.
        feedsAdapter.updateSelectionScore(selectionId, score)
    }

    override fun findSelection(selectionId: Long): Selection? = feedsAdapter.findSelectionById(selectionId)

    override fun setUserFollowed(message: String, isUserFollowed: Boolean) {
        // When isUserFollowed is true, the message is shown and the list hidden; when it is false,
        // the message is gone and the list shown.
        requireView().findViewById<AppCompatTextView>(R.id.textViewEmptyStateMessage).text = message
        requireView().findViewById<AppCompatTextView>(R.id.textViewEmptyStateMessage).setVisibleOrGone(isUserFollowed)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed).setVisibleOrGone(!isUserFollowed)
    }

    override fun showComment(tribuneFeedComment: TribuneFeedComment) {
        // Confirming the dialog asks the presenter to load comments for this comment's id.
        alertDialogFactory.showCommentFeedbackDialog(
            message = getString(
                R.string.tribune_comment_feedback_info_message,
                tribuneFeedComment.user.username
            ),
            positiveCallback = {
                presenter.loadComments(tribuneFeedComment.commentId)
            }
        )
    }

    override fun hideRefresh() {
        alertDialogFactory.showTribuneRequestErrorDialog()
    }

    override fun setCommentsEnabled(isCommentsEnabled: Boolean) {
        // The poll layout is changed only if it is visible at call time. It then switches between
        // visible and invisible, so a layout that is already gone stays gone.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = isCommentsEnabled
        if (requireView().findViewById<LinearLayout>(R.id.layoutPollFeeds).isVisible()) {
            requireView().findViewById<LinearLayout>(R.id.layoutPollFeeds).setVisibleOrInvisible(isCommentsEnabled)
        }
    }

    override fun onProfileClick(feedId: Long) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCommentLikeClick(
        feedId: Long,
        item: TribuneFeed,
        commentLikeSpaceType: String
    ) {
        // The "Profil" click is tracked on every like, whatever the space type.
        analyticsManager.trackEvent(
            AnalyticEvents.Click(
                AnalyticsActionCategory.TRIBUNE_FEED, "Profil"
            )
        )

        // The extra event is sent only for the "ACTIVE_COUPONS" space type. listNumber adds 1 to
        // the position, or to -1 when the position is null: position 4 gives "5", and null gives
        // "0". If stats is null, takipEttiği becomes the string "null", because Kotlin's toString
        // on a null receiver returns that.
        if (commentLikeSpaceType == "ACTIVE_COUPONS") {
            analyticsManager.trackEvent(
                AnalyticEvents.ClickSeeActiveCoupons(
                    listNumber = ((item.position ?: -1) + 1).toString(),
                    biletNo = item.coupon.couponId,
                    listAd = feedType.path,
                    biletIddaa = if (item.coupon.selections?.filter { it.isLive }.hasItems()) "Canlı" else "İddaa",
                    totalOdd = item.coupon.totalOdd,
                    potentialEarning = item.coupon.earning,
                    yarimMi = item.hasPartialMatches(),
                    system = item.coupon.system,
                    multiple = item.coupon.multiple.toString(),
                    xUserId = item.userId,
                    user = item.user.username,
                    yorumSayisi = item.commentCount.toString(),
                    begeniSayisi = item.likeCount.toString(),
                    takipEttiği = item.user.stats?.activeCouponSize.toString(),
                    kuponOdemesi = presenter.getCouponName()
                )
            )
        }

        // Runs after any tracking, for every space type.
        presenter.removeComment(feedId)
    }

    override fun setPollVisible(visible: Boolean) {
        // Shows the progress view when visible is true, and hides it (gone) otherwise.
        requireView().findViewById<ProgressView>(R.id.tribuneFeedProgressView).setVisibleOrGone(visible)
    }

    override fun showRetry() {
        alertDialogFactory.showTribuneCommentFeedbackSuccessDialog()
    }

    // a page's feeds, loaded again (after a follow, a refresh), take the place of those shown
    override fun showCommentList(list: ArrayList<TribuneFeedItem>) {
        // The adapter is replaced even when the list is empty. In that case the animation view is
        // left as it was.
        feedsAdapter.replaceItems(list)
        if (list.isNotEmpty()) {
            // The animation runs only when the feed type is RATIO or EARNING and the presenter
            // reports that comments are not allowed. In every other non-empty case the animation
            // view is hidden.
            if (feedType in arrayOf(TribuneFeedType.RATIO, TribuneFeedType.EARNING) && !presenter.isCommentsAllowed()) {
                // Play the rocket animation once for the ratio and earning lists
                requireView().findViewById<LottieAnimationView>(R.id.animationView).setVisible()
                // The animator listener is a closure object that holds this fragment.
                requireView().findViewById<LottieAnimationView>(R.id.animationView)
                    .addAnimatorListener(TribuneFeedFragmentShowRocketAnimationClosure(this))
                requireView().findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
                // The scroll to the top is posted, so it runs after the RecyclerView has processed
                // the replaced items.
                requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed).post {
                    hideProgress2()
                }
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.animationView).setVisibleOrGone(false)
            }
        }
    }

    override fun onCommentUserClicked(tribuneFeedComment: TribuneFeedComment, feedUser: TribuneFeedUser) {
        // The sheet opens with no preselected row (-1) and ItemAdapter.Selection.NONE as its
        // selection type. Its rows come from tribuneComplaintFactory, based on the block states of
        // the comment's author and the feed user, and on blockedByUser.
        SelectionBottomSheetDialog(
            context = requireActivity(),
            initialPosition = -1,
            selectionType = ItemAdapter.Selection.NONE,
            listener = object : SelectionBottomSheetListener {
                override fun onSingleSelected(position: Int) {
                    // The list is rebuilt on tap with the same three arguments, and the tapped
                    // index picks the entry. That index matches the shown row only while those
                    // block states are unchanged.
                    presenter.reportComment(
                        tribuneFeedComment, tribuneComplaintFactory.buildCommentItems(
                            presenter.isUserBlocked(tribuneFeedComment.user.userId),
                            !presenter.isUserBlocked(feedUser.userId),
                            tribuneFeedComment.user.blockedByUser
                        )[position]
                    )
                }

                // Multiple selection does nothing in this sheet.
                override fun onMultipleSelected(positions: List<Int>) {}
            },
            layoutId = R.layout.layout_bottom_sheet_2
        ).apply {
            // The sheet's okay button uses the "discard" string.
            setOkayText(getString(R.string.discard))
            setItems(
                tribuneComplaintFactory.buildCommentItems(
                    presenter.isUserBlocked(tribuneFeedComment.user.userId),
                    !presenter.isUserBlocked(feedUser.userId),
                    tribuneFeedComment.user.blockedByUser
                )
            )
        }.show()
    }

    override fun onFeedItemClick(view: View, position: Int, feed: TribuneFeed) {
        // Clears focus from the comment box in each FEED_MAKE_COMMENT row.
        // findViewHolderForAdapterPosition returns null for rows not currently bound, so
        // off-screen rows are skipped.
        feedsAdapter.items.forEachIndexed { index, item ->
            if (item.rowType == RowType.FEED_MAKE_COMMENT) {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed).findViewHolderForAdapterPosition(index)
                    ?.itemView?.findViewById<EditText>(R.id.editTextComment)?.clearFocus();
            }
        }
        // The base click handling runs only after comment focus has been cleared.
        super.onFeedItemClick(view, position, feed)

        // The first position returned is treated as the feed's parent row, so the list must not be
        // empty, or [0] throws IndexOutOfBoundsException. If that row is expanded after the base
        // handling, the presenter's deleteComment is called with the feed id.
        feedsAdapter.findFeedUserPositions(position, feed.feedId)[0].also { parentItemPosition ->
            if (feedsAdapter.isExpanded(parentItemPosition)) {
                presenter.deleteComment(feed.feedId)
            }
        }

        // The detail event is sent only for RATIO and EARNING. listNumber is the position plus 1,
        // or "0" when the position is null: position 2 gives "3". Unlike the like event, listAd is
        // a localized string rather than the feed type's path, and totalOdd takes the coupon's
        // winningOdd.
        if (feedType in arrayOf(TribuneFeedType.RATIO, TribuneFeedType.EARNING)) {
            analyticsManager.trackEvent(
                AnalyticEvents.ClickSpaceCouponDetail(
                    listNumber = (feed.position?.plus(1) ?: 0).toString(),
                    listAd = if (feedType == TribuneFeedType.RATIO) resourceRepo.getString(R.string.ratio) else resourceRepo.getString(
                        R.string.earning
                    ),
                    biletNo = feed.coupon.couponId,
                    biletIddaa = if (feed.coupon.selections?.filter { it.isLive }
                            .hasItems()) "Canlı" else "İddaa",
                    totalOdd = feed.coupon.winningOdd,
                    potentialEarning = feed.coupon.earning,
                    yarimMi = feed.hasPartialMatches(),
                    system = feed.coupon.system,
                    multiple = feed.coupon.multiple.toString(),
                    xUserId = feed.userId,
                    user = feed.user.username,
                    yorumSayisi = feed.commentCount.toString(),
                    begeniSayisi = feed.likeCount.toString(),
                    takipEttiği = feed.user.stats?.activeCouponSize.toString(),
                    kuponOdemesi = presenter.getCouponName()
                )
            )
        }
    }
}

/*
 * Event-card tab fragment that lists tribune feeds for one event and turns presenter calls into
 * list, empty-state and dialog changes. onCreate reads the tab item from arguments before
 * setupView wires the list with a load-more listener and a slide-up listener, plus swipe refresh
 * and the sort button. Choosing a sort goes from the bottom sheet into sortBottomSheetListener,
 * which mutates presenter.feedGroupState.page, redraws the button, resets paging and applies the
 * state. The empty, blocked and unauthorized states all swap the empty layout in for the list and
 * the filter bar. Most other base-class callbacks forward straight to the presenter or to the
 * alert dialog factory.
 */
package com.ixrora.ui.eventcard.feed

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.ui.coupons.tab.TabRefreshListener
import com.ixrora.ui.eventcard.header.matchinfo.EventInfoCallback
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.tribune.base.BaseTribuneFragment
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.model.FeedGroupState
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import com.ixrora.widget.recyclerview.base.SlideUpOnScrollListener
import kotlinx.android.synthetic.main.fragment_event_feeds.*
import javax.inject.Inject

class EventFeedFragment : BaseTribuneFragment<EventFeedContract.Presenter>(), EventFeedContract.View,
    OnLoadMoreListener {

    @Inject
    lateinit var eventInfoCallback: EventInfoCallback
    @Inject
    lateinit var tabNavigationController: TabNavigationController

    /**
     * Assigned in onCreate from the "eventCardTabItem" argument; tabId and onSportFilterClick read
     * it, so using either before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var tabItem: EventCardTabItem
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    /**
     * Assigned in setupView; the sort listener calls reset on it, so a sort choice can only be
     * handled once the view is set up.
     */
    lateinit var loadMoreScrollListener: LoadMoreScrollListener
    lateinit var slideUpOnScrollListener: SlideUpOnScrollListener
    /**
     * Attached to swipeRefreshLayout in setupView.
     */
    private val refreshListener = TabRefreshListener(this, 4)
    /**
     * Only single selection is acted on; multiple selection is ignored.
     */
    val sortBottomSheetListener = object : SelectionBottomSheetListener {
        override fun onMultipleSelected(selectedIndexes: List<Int>) {}
        override fun onSingleSelected(selectedIndex: Int) {
            with(presenter) {
                val groupState = feedGroupState
                // Picking the page that is already active returns early, so re-choosing page 2
                // while on page 2 neither resets paging nor reloads.
                if (groupState.page == selectedIndex) return
                // The presenter's state object is changed in place before it is applied, so
                // updateSortButton already sees the new page.
                groupState.page = selectedIndex
                updateSortButton(groupState)
                // Paging is reset before the new state is applied, so load-more tracking from the
                // old sort order is not carried into the reload.
                loadMoreScrollListener.reset()
                applyFeedGroupState(groupState)
            }
        }
    }

    override fun showEmptyState(message: String?, shouldShow: Boolean) {
        // A null message, or one Utility.isNotEmpty rejects, falls back to the localized default
        // empty text.
        val text = if (message != null && Utility.isNotEmpty(message)) message
        else resourceRepo.getStringByKey("match_card_tribune_empty_state")

        // The live flag chooses both the button label and the navigation flag given to
        // TabNavigationClickListener.
        val isLive = eventInfoCallback.isLiveEvent()

        buttonEmptyAction.setOnClickListener(TabNavigationClickListener(isLive, this, 0))


        buttonEmptyAction.setText(
            if (isLive) resourceRepo.getString(R.string.event_card_tribune_empty_state_button_odds_text)
            else resourceRepo.getString(R.string.event_card_tribune_empty_state_button_bulletin_text)
        )
        textViewEmptyMessage.text = text

        // The empty layout and the list with its filter bar are shown mutually exclusively.
        tribuneEventEmptyLayout.setVisibleOrGone(shouldShow)
        recyclerViewFeeds.setVisibleOrGone(!shouldShow)
        feedFilterLayout.setVisibleOrGone(!shouldShow)
    }

    override fun scrollToTop() {
        recyclerViewFeeds.layoutManager?.scrollToPosition(0)
    }

    override fun onFeedItemClick(view: View, position: Int, item: TribuneFeed) {
        super.onFeedItemClick(view, position, item)
        // The first of the returned positions is taken as the feed's parent row. Comments are
        // loaded only if that row is expanded once the base click handling has run.
        val parentItemPosition = feedsAdapter.findFeedUserPositions(position, item.feedId)
        if (feedsAdapter.isExpanded(parentItemPosition[0])) {
            presenter.loadComments2(item.feedId)
        }
    }

    override fun setEventInfoText(eventTitle: String?) {
        eventInfoCallback.showEventStatus(eventTitle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_event_feeds

    override fun setupView(rootView: View) {
        super.setupView(rootView)

        swipeRefreshLayout.run {
            // The refresh spinner travels from the list's bottom padding to twice that value; with
            // 48px of padding it moves from 48 to 96.
            setProgressViewOffset(
                true,
                recyclerViewFeeds.paddingBottom,
                recyclerViewFeeds.paddingBottom * 2
            )
            setOnRefreshListener(refreshListener)
        }


        recyclerViewFeeds.run {
            layoutManager = LinearLayoutManager(rootView.context)
            setHasFixedSize(true)
            // With no item animator, in-place changes such as updateScore redraw without
            // animation.
            itemAnimator = null
            slideUpOnScrollListener = SlideUpOnScrollListener(feedFilterLayout)
            // The cast relies on the LinearLayoutManager set just above; the fragment itself
            // receives onLoadMore, which forwards to the presenter.
            loadMoreScrollListener =
                LoadMoreScrollListener(layoutManager as LinearLayoutManager).apply {
                    loadMoreListener = this@EventFeedFragment
                }.also { addOnScrollListener(it) }
            addOnScrollListener(slideUpOnScrollListener)
            adapter = feedsAdapter
        }

        couponLayoutSort.setOnClickListener {
            showFilterBottomSheet()
        }

    }

    override fun onCommentDelete(commentId: Long) {
        presenter.loadEvent(commentId)
    }

    override fun showMessage(feedId: String) {
        // Collapsing first means the position is looked up in the collapsed list, which is the
        // list being scrolled.
        feedsAdapter.collapseAll()
        val itemIndex = feedsAdapter.findFeedUserPosition(feedId)
        recyclerViewFeeds.scrollToPosition(itemIndex)
    }

    override fun enableSortButton() {
        // The ?. calls skip the update when a synthetic view resolves to null.
        buttonSort?.isEnabled = true
        couponLayoutSort?.isClickable = true
        textViewButtonSort?.apply {
            isEnabled = true
            alpha = 1f
        }
        // The label, color and selected state are brought in line with the presenter's current
        // page.
        updateSortButton(presenter.feedGroupState)
    }

    override fun showBlockedUserState() {

        val isLive = eventInfoCallback.isLiveEvent()

        buttonEmptyAction.setOnClickListener(TabNavigationClickListener(isLive, this, 1))
        buttonEmptyAction.setText(
            if (isLive) resourceRepo.getString(R.string.event_card_tribune_empty_state_button_odds_text)
            else resourceRepo.getString(R.string.event_card_tribune_empty_state_button_bulletin_text)
        )

        // Goes through setEmptyState, so the blocked-user text is shown as given, without
        // showEmptyState's fallback.
        setEmptyState(
            message = resourceRepo.getStringByKey("match_card_tribune_blocked_user_empty_state"),
            true
        )
    }

    override fun onFeedShare(tribuneFeedItem: TribuneFeed) {
        // The click is tracked first; the report is sent only if the user confirms in the dialog's
        // callback.
        analyticsManager.track(
            AnalyticEvents.Click(
                AnalyticsActionCategory.TRIBUNE_COUPON,
                "Kupon Şikayet"
            )
        )
        alertDialogFactory.showCouponNameFeedbackDialog(
            getString(
                R.string.tribune_coupon_name_feedback_info_message,
                tribuneFeedItem.user.username
            )
        ) {
            presenter.reportCoupon(tribuneFeedItem.feedId)
        }
    }

    override val themeRes: Int
        get() = R.color.almost_black

    override val isDrawerEnabled: Boolean
        get() = true

    override fun showErrorDialog() {
        alertDialogFactory.showTribuneRequestFailedDialog()
    }

    override fun onFeedUserIdClick(userId: Long?) {
        userId?.run(presenter::removeComment)
    }

    override fun showInfoDialog() {
        alertDialogFactory.showComplaintSuccessDialog()
    }

    override fun onProfileClick(userId: Long) {
        // Not implemented
    }

    override fun setProgressVisible(isVisible: Boolean) {
        progressView.setVisibleOrGone(isVisible)
    }

    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    override fun showUnauthorizedState() {

        buttonEmptyAction.setOnClickListener { showFilterBottomSheet() }
        buttonEmptyAction.setText(resourceRepo.getStringByKey("error_title_unauthorized"))

        // The login message is shown in the empty layout, and the list and filter bar are hidden.
        setEmptyState(resourceRepo.getString(R.string.event_card_tribune_login_message), true)
    }


    override fun getHashtagPrefix() = "Maç Kartı-Tribün Kupon"

    override fun setItemsExpanded(expanded: Boolean) {
        // The expanded flag is passed to the adapter as its load-more visibility.
        feedsAdapter.loadMoreVisible = expanded
    }

    override fun setLoading(showLoading: Boolean) {
        setProgressVisible(showLoading)
    }

    override fun updateScore(itemId: Long, score: Score) {
        feedsAdapter.updateSelectionScore(itemId, score)
    }


    override val tabId
        get() = tabItem.eventId

    override fun hideRefresh() {
        alertDialogFactory.showTribuneRequestErrorDialog()
    }

    override fun getFeedList(): ArrayList<TribuneFeedItem> = feedsAdapter.allItems

    override fun setRefreshing2(isRefreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = isRefreshing
    }

    /**
     * The sheet opens on the current page, so the active sort option is preselected.
     */
    private fun showFilterBottomSheet() {
        SelectionBottomSheetDialog(
            requireContext(),
            items = presenter.sortItems,
            initialPosition = presenter.feedGroupState.page,
            listener = sortBottomSheetListener
        )
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast fails if the stored value
        // is not an EventCardTabItem.
        tabItem = requireArguments().getSerializable("eventCardTabItem") as EventCardTabItem
    }

    override fun getSelection(eventId: Long): Selection? = feedsAdapter.findSelectionById(eventId)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onCommentLikeClick(
        commentId: Long,
        item: TribuneFeed,
        itemTypeToSend: String
    ) {
        analyticsManager.track(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_FEED, "Profil"))
        presenter.removeComment(commentId)
    }

    override fun showRetry() {
        alertDialogFactory.showTribuneCommentFeedbackSuccessDialog()
    }

    override fun onSportFilterClick(
        sportType: SportType?,
        eventId: Long,
        type: TribuneFeedType?
    ) {
        // Clicks that point at this tab's own event are ignored; any other event is passed on with
        // the feed type forced to null.
        if (eventId == tabItem.eventId) return
        super.onSportFilterClick(sportType, eventId, null)
    }

    override fun showComment(comment: TribuneFeedComment) {
        alertDialogFactory.showTribuneFeedbackInfoDialog(
            getString(R.string.tribune_comment_feedback_info_message, comment.user.username)
        ) {
            // The comment is handed to the presenter only from the confirmation dialog's callback.
            presenter.loadComments(comment.commentId)
        }
    }

    private fun updateSortButton(groupState: FeedGroupState) {
        // Page 0 counts as the default sort: the button is unselected and the text white_four.
        // Page 2, for example, gives a selected button, burnt_yellow text and the label
        // sortItems[2].value.
        buttonSort?.isSelected = groupState.page != 0
        textViewButtonSort?.text =
            (presenter.sortItems[groupState.page] as Item).value
        textViewButtonSort?.setTextColorRes(
            if (groupState.page == 0)
                R.color.white_four
            else R.color.burnt_yellow
        )
        // The underline is OR'd into the existing paint flags, so repeated calls keep other flags
        // and never toggle the underline off.
        textViewButtonSort?.setPaintFlags(
            textViewButtonSort.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        )
    }

    override fun onCommentUserClicked(comment: TribuneFeedComment, feedUser: TribuneFeedUser) {

        // The item list is built from the block flags. onSingleSelected rebuilds it with the same
        // arguments so the chosen index maps to the same entry, as long as the block state has not
        // changed while the sheet was open.
        SelectionBottomSheetDialog(
            requireContext(),
            items = tribuneComplaintFactory.buildCommentItems(
                presenter.isUserBlocked(comment.user.userId),
                !presenter.isUserBlocked(feedUser.userId),
                comment.user.blockedByUser
            ),
            initialPosition = -1,
            selectionType = ItemAdapter.Selection.NONE,
            listener = object : SelectionBottomSheetListener {
                override fun onSingleSelected(selectedIndex: Int) {
                    with(presenter) {
                        reportComment(
                            comment = comment,
                            feed = (tribuneComplaintFactory.buildCommentItems(
                                isUserBlocked(comment.user.userId),
                                !isUserBlocked(feedUser.userId),
                                comment.user.blockedByUser
                            )[selectedIndex])
                        )
                    }
                }

                override fun onMultipleSelected(selectedIndexes: List<Int>) {
                }

            },
            layoutId = R.layout.layout_bottom_sheet_2
        ).apply {
            // The sheet's okay button is relabeled with the discard string.
            setOkayText(getString(R.string.discard))
        }
            .show()
    }

    /**
     * Unlike showEmptyState, this sets the message exactly as passed, null included, and leaves
     * the action button unchanged.
     */
    private fun setEmptyState(message: String?, shouldShow: Boolean) {
        textViewEmptyMessage.text = message
        tribuneEventEmptyLayout.setVisibleOrGone(shouldShow)
        recyclerViewFeeds.setVisibleOrGone(shouldShow.not())
        feedFilterLayout.setVisibleOrGone(shouldShow.not())
    }

    companion object
}

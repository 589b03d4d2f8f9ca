/*
 * Base fragment for the tribune feed screens: it owns a feed adapter and a profile header adapter,
 * turns their row clicks into presenter calls, and opens the share, user menu and title edit
 * bottom sheets. setupView must run before anything else, because it creates both adapters that
 * most methods read, registers the share broadcast receiver and the bet selection listener, and
 * subscribes to keyboard state. onDestroyView undoes the receiver and the listener, and onDestroy
 * disposes the subscriptions. Like, comment and bet actions check the tribune session first and
 * ask the presenter to refresh the feed instead when it is not valid.
 */
package com.ixrora.ui.tribune.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.text.InputType
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ixrora.analytics.AddToCartPath
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.internal.AlertType
import com.ixrora.internal.BottomSheetAlertDialogFragment
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.share.model.ShareMedia
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.changeFeedDescription.BottomSheetChangeFeedDescriptionFragment
import com.ixrora.ui.tribune.changeFeedDescription.FeedDescriptionChangeListener
import com.ixrora.ui.tribune.changeFeedDescription.ProfileFeedRefreshListener
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.coupon.adapter.TribuneFeedAdapter
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.factory.TribuneComplaintFactory
import com.ixrora.ui.tribune.factory.TribuneFeedMenuFactory
import com.ixrora.ui.tribune.profile.adapter.TribuneProfileHeaderAdapter
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.keyboard.SoftKeyboardEvent
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import com.ixrora.widget.recyclerview.base.BaseExpandableRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.ParentItem

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

/**
 * Subclasses supply the presenter type P and override the many empty hooks below; the non-empty
 * overrides marked final keep the shared adapter, dialog and lifecycle handling fixed for every
 * tribune screen.
 */
abstract class BaseTribuneFragment<P : BaseTribuneContract.Presenter<*>> : BaseMainFragment<P>(),
    BaseTribuneContract.View, TribuneFeedAdapter.TribuneFeedItemClickListener, CommentItemClickListener,
    BetSelectedChangeListener, TribuneProfileHeaderAdapter.TribuneProfileClickListener,
    BottomSheetAlertDialogFragment.BottomSheetListener, ProfileFeedRefreshListener {

    /**
     * Registered as a selection change listener in setupView and removed again in onDestroyView.
     */
    @Inject
    open lateinit var betManager: BetManager

    /**
     * Its isSessionValid check gates likes, comments and adding coupons to the cart.
     */
    @Inject
    lateinit var tribuneManager: TribuneManager

    @Inject
    lateinit var tribuneComplaintFactory: TribuneComplaintFactory

    /**
     * onFollowClick builds the menu twice with the same arguments: once to fill the dialog and
     * once to map the chosen index back to an item, so both builds must yield the same order.
     */
    @Inject
    lateinit var tribuneFeedMenuFactory: TribuneFeedMenuFactory

    /**
     * Looks strings up both by key name and by resource id with format arguments.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Observed from setupView; that subscription is held in disposables.
     */
    @Inject
    lateinit var softKeyboardEvent: SoftKeyboardEvent

    @Inject
    lateinit var screenshotDetectionManager: ScreenshotDetectionManager

    /**
     * Only used by the confirmation dialog that opens when the title edit dialog's delete button
     * is pressed.
     */
    @Inject
    lateinit var bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory

    /**
     * Created in setupView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var feedsAdapter: TribuneFeedAdapter

    lateinit var profileAdapter: TribuneProfileHeaderAdapter

    /**
     * Set by showFeedDetail and read by onTextConfirmed; it stays null until a detail dialog has
     * been shown.
     */
    var selectedFeedId: String? = null

    /**
     * Assigned only in showFeedDetail, so onTextConfirmed must not run before a detail dialog was
     * opened.
     */
    lateinit var bottomSheetChangeDescription: BottomSheetChangeFeedDescriptionFragment

    /**
     * Disposed in onDestroy; after that, a CompositeDisposable disposes any newly added
     * subscription right away instead of keeping it.
     */
    val disposables = CompositeDisposable()

    /**
     * Listens on the local action registered in setupView and reads the chosen app and coupon id
     * from the intent extras.
     */
    open val selectedAppReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val selectedApp = Utility.orEmpty(intent?.extras?.getString("selected.app"))
            val couponId = Utility.orEmpty(intent?.extras?.getString("coupon.id"))
            // An empty coupon id means there is nothing to attribute, so no Share analytics event
            // is sent.
            if (couponId.isEmpty()) {
                return
            }
            analyticsManager.sendEvent(
                AnalyticEvents.Share(AnalyticsActionCategory.TRIBUNE.title, selectedApp, couponId)
            )
        }
    }

    /**
     * Reads the adapter's allItems, while getSelectedFeeds and getProfileFeedList both read the
     * profile adapter's items.
     */
    override fun getFeedList(): ArrayList<TribuneFeedItem> {
        return feedsAdapter.allItems
    }

    override fun getSelectedFeeds(): ArrayList<TribuneFeedItem> {
        return profileAdapter.items
    }

    /**
     * Despite its name, a valid session leads to likeFeed; an invalid one only refreshes the feed.
     */
    override fun onMakeCommentClicked(tribuneFeed: TribuneFeed) {
        if (!tribuneManager.isSessionValid()) {
            presenter.refreshFeed()
        } else {
            presenter.likeFeed(tribuneFeed)
        }
    }

    override fun onCommentDelete(id: Long) {
    }

    override fun showFeed(tribuneFeed: TribuneFeed) {
        val repository = resourceRepository
        val selections = tribuneFeed.coupon.selections
        // The message takes the selection count, the total odd and the shared link; with null
        // selections the count argument becomes the text "null".
        val message = repository.getFormattedString(
            R.string.share_tribune_coupon_social_media_message,
            selections?.size.toString(),
            tribuneFeed.coupon.totalOdd,
            resourceRepository.getString("tribune_shared_url") + tribuneFeed.feedId
        )
        val url = resourceRepository.getString("tribune_shared_url") + tribuneFeed.feedId
        // A collapsed coupon is expanded first, so that the visible list holds its selection rows,
        // which shareFeed reads by position.
        val position = feedsAdapter.findFeedUserPosition(tribuneFeed.feedId)
        if (!feedsAdapter.isExpanded(position)) {
            val view = requireView()
            onFeedItemClick(view, position, tribuneFeed)
        }
        presenter.sendShareEvent(position, tribuneFeed, message, url)
    }

    fun onSeeAllCommentsClick() {
    }

    final override fun getProfileFeedList(): ArrayList<TribuneFeedItem> {
        return profileAdapter.items
    }

    override fun onFeedClicked(tribuneFeed: TribuneFeed) {
        presenter.requestHideFeed(tribuneFeed)
    }

    /**
     * Precondition: the row at position must be in allItems; otherwise indexOf gives -1 and
     * removeAt throws. Example: allItems [P0, a, b, P1, c] with P0 at position removes P0, then a
     * and b, and stops at P1, leaving [P1, c].
     */
    final override fun removeFeedAt(position: Int) {
        val adapter = feedsAdapter
        val allItems = adapter.allItems
        val item = adapter.getItem(position)
        val index = allItems.indexOf(item)
        allItems.removeAt(index)
        // Remove the following rows until the second parent row is reached
        var parentCount = 1
        while (index < allItems.size) {
            if (BaseExpandableRecyclerViewAdapter.isParentItem(allItems[index])) {
                parentCount++
            }
            if (parentCount >= 2) {
                break
            }
            allItems.removeAt(index)
        }
        // allItems was changed directly, so the visible rows have to be rebuilt from it.
        adapter.rebuildVisibleItems()
    }

    /**
     * Toggles every row position that findFeedUserPositions returns, walking from the last index
     * down to 0 and re-querying the positions on each pass: expanded rows are collapsed, collapsed
     * rows are expanded.
     */
    override fun onFeedItemClick(view: View, position: Int, feed: TribuneFeed) {
        val size = feedsAdapter.findFeedUserPositions(position, feed.feedId).size
        for (x in size - 1 downTo 0) {
            val adapter = feedsAdapter
            if (adapter.isExpanded(feedsAdapter.findFeedUserPositions(position, feed.feedId)[x])) {
                val expandedAdapter = feedsAdapter
                val item = expandedAdapter.findParentItem(feedsAdapter.findFeedUserPositions(position, feed.feedId)[x])
                if (item != null && item is ParentItem) {
                    item.setExpanded(false)
                    expandedAdapter.rebuildVisibleItems()
                }
            } else {
                val collapsedAdapter = feedsAdapter
                collapsedAdapter.expandItem(feedsAdapter.findFeedUserPositions(position, feed.feedId)[x])
            }
        }
        val adapter = feedsAdapter
        // The positions list must not be empty, or index 0 throws. The expand analytics are sent
        // only when the first row ends up expanded, meaning this click opened the coupon.
        if (adapter.isExpanded(feedsAdapter.findFeedUserPositions(position, feed.feedId)[0])) {
            analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Kupon Geni\u015flet"))
            analyticsManager.sendEvent(AnalyticEvents.TribuneCoupon.TribuneCouponView())
        }
    }

    override fun onFeedUserClicked(tribuneFeed: TribuneFeed, user: TribuneFeedUser) {
        presenter.reportUser(tribuneFeed, user)
    }

    /**
     * Order matters: the adapters are built before anything else can use them, and the receiver
     * and listener added here are removed in onDestroyView.
     */
    override fun setupView(rootView: View) {
        feedsAdapter = TribuneFeedAdapter(this, this)
        feedsAdapter.setHasStableIds(true)
        profileAdapter = TribuneProfileHeaderAdapter(this)
        profileAdapter.setHasStableIds(true)
        val manager = LocalBroadcastManager.getInstance(requireContext())
        val filter = IntentFilter("selected.app.receiver")
        manager.registerReceiver(selectedAppReceiver, filter)
        betManager.addSelectedChangeListener(this)
        // The keyboard subscription is kept in disposables, so onDestroy ends it.
        val disposable = softKeyboardEvent.observeKeyboardState().subscribe(MultiEventConsumer(this, 10))
        disposables.add(disposable)
    }

    override fun onBetRemoved(id: Long) {
    }

    override fun onSingleSelected(index: Int) {
    }

    /**
     * Passes the list position together with the feed id so the presenter can update the hidden
     * state of that row.
     */
    final override fun updateFeed(tribuneFeed: TribuneFeed, isUpdated: Boolean, position: Int) {
        presenter.updateHiddenFeed(position, tribuneFeed.feedId, isUpdated)
    }

    override fun onFollowClick(userId: Long, userName: String, isFollowing: Boolean) {
        analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Takip Et"))
        // Following from this click sends the "another_user" source and no feed, unlike
        // onFeedCouponLikeClick, which passes the feed.
        presenter.submitFeed(userId, true, isFollowing, "another_user", userName, null)
    }

    fun onFeedDeleted(feedId: String) {
    }

    final override fun hideProgress() {
        // Only redraws the feed list; there is no progress view to hide here.
        feedsAdapter.notifyDataSetChanged()
    }

    open fun onHideFeedClick(tribuneFeedItem: TribuneFeed) {
    }

    open fun showFeedLoading(isLoading: Boolean) {
    }

    override val themeRes: Int get() {
        return R.drawable.theme_tribune_background
    }

    fun onCommentSent(feedId: String, comment: String) {
    }

    /**
     * Without a valid session the like change is dropped and the feed refreshed; the current
     * likeCount goes to the presenter along with the new state.
     */
    final override fun onFeedLikeChanged(feedItem: TribuneFeed, isLiked: Boolean) {
        if (!tribuneManager.isSessionValid()) {
            presenter.refreshFeed()
        } else {
            analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Be\u011fen"))
            presenter.updateFeedStatus(feedItem, isLiked, feedItem.likeCount)
        }
    }

    /**
     * Writes the id stored by showFeedDetail and the confirmed text into the dialog fragment
     * created there.
     */
    final override fun onTextConfirmed(description: String) {
        val fragment = bottomSheetChangeDescription
        fragment.feedId = selectedFeedId
        fragment.description = description
    }

    override fun onMultipleSelected(indexes: List<Int>) {
    }

    final override fun onAddToCartClick(
        selection: Selection,
        referer: AddToCartPath,
        analytics: TribuneUIAnalytics
    ) {
        presenter.addSelectionToCart(selection, referer, analytics)
    }

    open fun onFeedStateChanged(feedId: String, isHidden: Boolean, isWatched: Boolean, isFollowed: Boolean) {
    }

    /**
     * The dialog is built with an empty item list, index -1 and no selection mode, and the menu
     * items are set only afterwards.
     */
    override fun onFollowClick(feedItem: TribuneFeedItem.FeedUser, isOwner: Boolean, pageType: Int, position: Int) {
        val context = requireContext()
        val selection = ItemAdapter.Selection.NONE
        val listener = object : SelectionBottomSheetListener {
            override fun onSingleSelected(index: Int) {
                // The index refers to the list set on the dialog, so the menu is rebuilt with the
                // same arguments to find the matching item.
                val item = tribuneFeedMenuFactory.buildMenuForType(isOwner, feedItem, pageType)[index]
                presenter.selectUserAction(item, feedItem, position)
            }

            override fun onMultipleSelected(indexes: List<Int>) {
            }
        }
        val dialog = SelectionBottomSheetDialog(
            context, null, arrayListOf<Any>(), -1, selection, listener, R.layout.layout_bottom_sheet_2
        )
        // The dialog's okay button is labelled with the discard string.
        val okayText = getString(R.string.discard)
        dialog.setOkayText(okayText)
        dialog.setItems(tribuneFeedMenuFactory.buildMenuForType(isOwner, feedItem, pageType))
        dialog.show()
    }

    override fun onProfileItemClick(position: Int, anchor: View, text: String?) {
    }

    /**
     * Passed to ShareMedia as the screen name; subclasses may return their own prefix, and here it
     * stays empty.
     */
    open fun getHashtagPrefix(): String {
        return ""
    }

    fun onCommentReply(id: Long) {
    }

    override fun onFeedCouponLikeClick(userId: Long, isFollowing: Boolean, feedItem: TribuneFeed) {
        analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Takip Et"))
        // This path uses the "SPACE_COUPONS" source and takes the user name from the feed.
        presenter.submitFeed(userId, true, isFollowing, "SPACE_COUPONS", feedItem.user.username, feedItem)
    }

    final override fun onFeedBetClick(
        referer: AddToCartPath,
        feed: TribuneFeed,
        analytics: TribuneUIAnalytics
    ) {
        // Same session gate as likes: an invalid session refreshes the feed instead of adding the
        // coupon to the cart.
        if (!tribuneManager.isSessionValid()) {
            presenter.refreshFeed()
        } else {
            presenter.addFeedToCart(referer, feed, analytics)
        }
    }

    /**
     * Reads the visible items, so the coupon must be expanded at position. Example: position 4
     * with 3 selections gives subList(4, 9), the five rows 4 to 8; too few rows make subList
     * throw.
     */
    final override fun shareFeed(position: Int, feed: TribuneFeed, message: String, url: String) {
        val items = feedsAdapter.items
        val selections = feed.coupon.selections
        var hasLiveSelection = false
        // The coupon rows: header, its selections and the footer
        val feedItems = items.subList(position, (selections?.size ?: 0) + position + 2)
        val couponSelections = feed.coupon.selections
        if (couponSelections != null) {
            for (selection in couponSelections) {
                // The live hashtag applies only to a coupon in CREATED status that has at least
                // one live selection.
                if (feed.coupon.status == CouponStatus.CREATED && selection.isLive) {
                    hasLiveSelection = true
                }
            }
        }
        val screenName = getHashtagPrefix()
        val hashtag = if (hasLiveSelection) {
            getString(R.string.tribune_coupon_hashtag_live)
        } else {
            getString(R.string.tribune_coupon_hashtag)
        }
        // subList is a view backed by the adapter's list; copying it keeps the shared rows fixed
        // even if the adapter list changes later.
        val shareItems = CopyOnWriteArrayList<TribuneFeedItem>().apply {
            addAll(feedItems)
        }
        val media = ShareMedia(
            message, url, screenName, null, null, null, feed, null, hashtag, null, shareItems
        )
        analyticsManager.sendEvent(AnalyticEvents.CouponShareClick("other", feed.coupon.couponId))
        val fragment = ShareFragment()
        fragment.shareMedia = media
        fragment.couponSportotoInfo = null
        // Shown in the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        fragment.show(childFragmentManager, "share_dialog_fragment")
    }

    override fun onShowAllToggled(isFollowing: Boolean) {
    }

    // Screens that pin, title or list comments of coupons override these
    override fun showWarning(message: String) {
    }

    override fun showFollowStatus(message: String) {
    }

    override fun showEmptyState() {
    }

    override fun showCouponTitleDialog(title: String, hasUpdateInput: Boolean, hasTitleOnly: Boolean, showDeleteTitle: Boolean) {
    }

    override fun getComments(id: String) {
    }

    override fun onFeedHidden() {
    }

    // The profile header's clicks; only the profile screens show a header
    override fun onFollowersClick(userId: Long) {
    }

    override fun onFollowingsClick(userId: Long) {
    }

    override fun onBackClick() {
    }

    override fun onReportClick() {
    }

    /**
     * The isLiked flag chooses between two different presenter calls, and both receive the comment
     * id.
     */
    final override fun onFeedReported(feedId: String, commentId: String, isLiked: Boolean) {
        if (isLiked) {
            presenter.watchUser(commentId)
        } else {
            presenter.unlikeComment(commentId)
        }
    }

    override fun showFeedItems(list: List<TribuneFeedItem>) {
        // The list is copied into a mutable list before it replaces the adapter's items.
        feedsAdapter.replaceItems(list.toMutableList())
    }

    fun refreshFeedsDelayed() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread; the refresh runs after 800 ms.
        Handler().postDelayed(RefreshRunnable(this, 0), 800L)
    }

    /**
     * The view may already be gone at this point, so the keyboard is hidden only when one still
     * exists; the subscriptions are disposed before super.
     */
    final override fun onDestroy() {
        val view = view
        if (view != null) {
            KeyboardUtil.hideKeyboard(view)
        }
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener is removed before super, and the receiver is unregistered after super;
        // requireContext still works there because the fragment is still attached.
        betManager.removeSelectedChangeListener(this)
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(selectedAppReceiver)
    }

    final override fun onPause() {
        super.onPause()
        // Auto refresh runs only while the fragment is resumed; onResume switches it back on.
        presenter.setAutoRefresh(false)
    }

    open fun onRefresh() {
    }

    override fun onResume() {
        super.onResume()
        presenter.setAutoRefresh(true)
    }

    open fun onFeedReported(feedId: String) {
    }

    /**
     * Stores the feed id for onTextConfirmed, then builds an input dialog whose helper text falls
     * back to a single space when the feed has no description.
     */
    final override fun showFeedDetail(feedItem: TribuneFeed) {
        selectedFeedId = feedItem.feedId
        val settings = BottomSheetAlertDialogFragment.TextFieldBuilderSettings()
        settings.hint = resourceRepository.getString("tribun_coupon_edit_add_title")
        val description = feedItem.description
        settings.helperText = description ?: " "
        settings.textSizeRes = 100
        settings.maxLines = 3
        settings.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        val activity = requireActivity()
        val builder = BottomSheetAlertDialogFragment.Builder(activity)
        builder.type = AlertType.INPUT
        builder.title = resourceRepository.getString("tribun_coupon_header_edit")
        builder.textFieldSettings1 = settings
        builder.positiveButtonTextRes = R.string.approve
        builder.negativeButtonTextRes = R.string.tribun_delete_coupon_button
        val selectionSettings = BottomSheetAlertDialogFragment.SelectionSettings()
        // This fragment receives the dialog's selection callbacks as a BottomSheetListener.
        selectionSettings.listener = this
        builder.selectionSettings = selectionSettings
        builder.inputCallback = BaseTribuneFragmentShowChangeCouponTitleDialogBuilderClosure2(feedItem)
        // The negative button asks for confirmation before the title is deleted
        builder.negativeListener = {
            val feedId = feedItem.feedId
            val factory = bottomSheetDialogBuilderFactory
            val type = AlertType.DEFAULT
            val headerTitle = resourceRepository.getString("tribun_delete_coupon_header_title")
            val headerDescription = resourceRepository.getString("tribun_delete_coupon_header_description")
            factory.createAlertFragment(
                type, R.drawable.ic_thumbs_up, null, headerTitle, null,
                headerDescription, null, null, null, R.string.approve, null, null,
                R.string.cancel,
                BaseTribuneFragmentShowVerifyDeleteTitleDialogClosure(this, feedId),
                null, null, false, false
            )
        }
        // The fragment is kept in bottomSheetChangeDescription so onTextConfirmed can update it; a
        // changed description calls onRefresh, which subclasses override.
        val fragment = BottomSheetChangeFeedDescriptionFragment()
        fragment.builder = builder
        fragment.feedId = feedItem.feedId
        fragment.descriptionChangeListener = object : FeedDescriptionChangeListener {
            override fun onDescriptionChanged() {
                onRefresh()
            }
        }
        bottomSheetChangeDescription = fragment
        fragment.showDialog(childFragmentManager, "BottomSheetChangeFeedDescriptionFragment")
    }

    final override fun onFollowStateChanged(userId: Long, isWatched: Boolean) {
        // The same isWatched value goes to both of the presenter's flag parameters.
        presenter.setUserWatched(userId, isWatched, isWatched)
    }

    override fun onProfileClick(userId: Long) {
        // A profile click here asks the presenter to remove a comment, passing the user id.
        presenter.removeComment(userId)
    }

    final override fun clearComments() {
        // Only the profile adapter is redrawn; its items are left as they are.
        profileAdapter.notifyDataSetChanged()
    }

    override fun onCommentLikeClick(eventId: Long, item: TribuneFeed, source: String) {
    }

    open fun scrollToTop() {
    }

    final override fun onOddSelected(position: Int, childPosition: Int, id: Long, isWatched: Boolean) {
        // Forwards both row positions, the id and the watched flag to load a feed page.
        presenter.loadFeedPage(position, childPosition, id, isWatched)
    }

    override fun onSportFilterClick(sportType: SportType?, eventId: Long, feedType: TribuneFeedType?) {
        analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Ma\u00e7 Kart\u0131"))
        // The source label depends on the feed type: RATIO and EARNING share one label, four other
        // types share a second label, and null or any other type gives an empty string.
        val source = when (feedType) {
            TribuneFeedType.RATIO, TribuneFeedType.EARNING -> "Trib\u00fcn - Uzay Kuponlar\u0131"
            TribuneFeedType.LEADERS, TribuneFeedType.FOLLOWING, TribuneFeedType.ALL, TribuneFeedType.WON -> "Trib\u00fcn - Kupon"
            else -> ""
        }
        presenter.loadFeedsBySport(eventId, sportType, source)
    }

    override fun showCommentList(list: ArrayList<TribuneFeedItem>) {
        // Appends the rows to the feed adapter rather than replacing its items, unlike
        // showFeedItems.
        feedsAdapter.addItems(list)
    }

    override fun onCommentUserClicked(tribuneFeedComment: TribuneFeedComment, feedUser: TribuneFeedUser) {
    }
}

/*
 * Runs a tribune user profile screen: a header list and a paged feed list under a collapsing app
 * bar, with time filter tabs, pull-to-refresh and a sort button. setupView wires helper listeners
 * (AppBarOffsetListener, TimeFilterTabListener, ProfileClickListener), which call back into this
 * fragment and its presenter. The presenter's view callbacks fill the two adapters, toggle the
 * refresh spinner and show dialogs. The profile id comes from the arguments in onCreate.
 * loadMoreScrollListener exists only after setupView, so the methods that reset it need the view
 * set up first.
 */
package com.ixrora.ui.tribune.profile.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.base.BaseTribuneFragment
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.model.ProfileFeedState
import com.ixrora.ui.tribune.profile.base.model.TribuneCouponFilterType
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.button.ToolbarButton
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

abstract class BaseTribuneProfileFragment<P : BaseTribuneProfileContract.Presenter<*>> :
  BaseTribuneFragment<P>(), BaseTribuneProfileContract.View {

  @Inject
  lateinit var alertDialogFactory: AlertDialogFactory

  /**
   * Profile owner's id, read in onCreate from the USER_ID argument. It stays 0 when there are no
   * arguments, and Bundle.getLong also yields 0 when the key is missing.
   */
  protected var userId: Long = 0
  /**
   * Created in setupView. showLoading, onRefresh and the swipe handler reset it, so calling them
   * before setupView throws UninitializedPropertyAccessException.
   */
  protected lateinit var loadMoreScrollListener: LoadMoreScrollListener

  /**
   * Public so ProfileClickListener can hand it to the sort sheet. A single pick marks the sort
   * button selected when the presenter's isCommentDeletable returns true for that position, and
   * multiple selection is ignored.
   */
  val sortBottomSheetListener: SelectionBottomSheetListener = object : SelectionBottomSheetListener {
    override fun onSingleSelected(position: Int) {
      val buttonSorter = requireView().findViewById<ToolbarButton>(R.id.buttonSorter)
      buttonSorter.isSelected = presenter.isCommentDeletable(position)
    }

    override fun onMultipleSelected(selectedPositions: List<Int>) {

    }

  }

  override fun getProfileUserId(): Long = userId

  override fun onBackClick() = Unit

  override fun showLoading() {
    loadMoreScrollListener.reset()
  }

  /**
   * Scrolls both the feed and the header list back to the top; TimeFilterTabListener also calls
   * this when the current tab is tapped again.
   */
  override fun hideLoading() {
    requireView().findViewById<RecyclerView>(R.id.recyclerTribuneProfileFeed).scrollToPosition(0)
    requireView().findViewById<RecyclerView>(R.id.recyclerTribuneProfileHeader).scrollToPosition(0)
  }

  override fun getLayoutId(): Int = R.layout.fragment_tribune_profile

  @SuppressLint("ClickableViewAccessibility")
  override fun setupView(rootView: View) {
    super.setupView(rootView)
    requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutContainerUV).setVisibleOrGone(false)

    // Tabs are added in WEEK, ONE_MONTH, FOUR_MONTH order, so positions 0, 1 and 2 are the indexes
    // TimeFilterTabListener passes to the presenter as the filter. Reordering these changes which
    // filter each tab selects.
    val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)

    val firstTab = requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
    firstTab.text = resourceRepository.getString(TribuneCouponFilterType.WEEK.labelKey)
    tabLayout.addTab(firstTab)

    val secondTab = requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
    secondTab.text = resourceRepository.getString(TribuneCouponFilterType.ONE_MONTH.labelKey)
    tabLayout.addTab(secondTab)

    val thirdTab = requireView().findViewById<TabLayout>(R.id.tabLayout).newTab()
    thirdTab.text = resourceRepository.getString(TribuneCouponFilterType.FOUR_MONTH.labelKey)
    tabLayout.addTab(thirdTab)

    val tabLayoutRefreshListener = TimeFilterTabListener(this)
    tabLayout.removeOnTabSelectedListener(tabLayoutRefreshListener)
    tabLayout.addOnTabSelectedListener(tabLayoutRefreshListener)

    val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    // Pulling to refresh restarts paging and asks the presenter to re-enable following, the same
    // steps onRefresh takes.
    swipeRefreshLayout.setOnRefreshListener {
      loadMoreScrollListener.reset()
      presenter.setFollowEnabled(true)
    }
    swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(rootView.context, R.color.jungle_green))

    // Keeps the swipe refresh disabled unless the app bar is expanded and the feed sits at its
    // top, so pulling inside a scrolled feed does not start a refresh.
    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarOffsetListener(this))

    val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerTribuneProfileFeed)
    recycler.setLayoutManager(LinearLayoutManager(rootView.context))
    recycler.setHasFixedSize(true)
    recycler.setItemAnimator(null)
    // The cast returns the manager set just above; the load-more scroll listener reads the scroll
    // position through it.
    val linearLayoutManagerFollow = recycler.layoutManager as LinearLayoutManager
    loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManagerFollow)
    loadMoreScrollListener.loadMoreListener = loadMoreListener
    recycler.addOnScrollListener(loadMoreScrollListener)
    recycler.setAdapter(feedsAdapter)

    val profileRecycler = requireView().findViewById<RecyclerView>(R.id.recyclerTribuneProfileHeader)
    profileRecycler.setLayoutManager(LinearLayoutManager(rootView.context))
    profileRecycler.setItemAnimator(null)
    profileRecycler.setAdapter(profileAdapter)

    KeyboardUtil.hideKeyboardOnTouch(recycler, null)
    // Type 0 makes the listener run back navigation; type 1 opens the sort sheet.
    requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ProfileClickListener(this, 0))

    requireView().findViewById<ToolbarButton>(R.id.buttonSorter).setOnClickListener(ProfileClickListener(this, 1))
  }

  override fun onCommentDelete(commentId: Long) {
    presenter.removeComment(commentId)
  }

  override fun getCouponFilterType(): TribuneCouponFilterType {
    return presenter.getSelectedFilterType()
  }

  override fun showEmptyState() {
    // Empties only the feed adapter; the header rows stay.
    feedsAdapter.clearItems()
  }

  override val isDrawerEnabled: Boolean get() {
    return true
  }

  /**
   * Shows a focusable popup with the user name near the anchor. Even positions hide the right
   * arrow and place the popup at the anchor's horizontal center, raised by four anchor heights.
   * Odd positions hide the left arrow and shift it left by 16.5 widths and up by 3.5 heights.
   * Example: an anchor at screen (100, 500), 40 wide and 20 high, at position 2 gives (120, 420).
   */
  override fun onProfileItemClick(position: Int, anchor: View, userName: String?) {
    val layoutInflater = LayoutInflater.from(context)
    val popupWindow = PopupWindow(layoutInflater.inflate(R.layout.layout_user_profile_info_popup, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.contentView.findViewById<AppCompatTextView>(R.id.textViewInfo).text = userName
    popupWindow.isOutsideTouchable = true

    val location = IntArray(2)
    anchor.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]

    if (position % 2 == 0) {
      popupWindow.contentView.findViewById<AppCompatImageView>(R.id.arrowRight).visibility = View.GONE
      popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x + anchor.width / 2, y - (anchor.height * 4f).toInt())
    } else {
      popupWindow.contentView.findViewById<AppCompatImageView>(R.id.arrowLeft).visibility = View.GONE
      popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x - (anchor.width * 16.5).toInt(), y - (anchor.height * 3.5f).toInt())
    }
  }

  override fun setRefreshing(loadMoreVisible: Boolean) {
    // Toggles the adapter's load-more row, not the swipe spinner; setEmptyStateVisible drives the
    // spinner.
    feedsAdapter.loadMoreVisible = loadMoreVisible
  }

  // The profile's feeds come a part at a time (titles, pinned, active, past), each added after the last
  override fun showFeedItems(list: List<TribuneFeedItem>) {
    feedsAdapter.addItems(list.toMutableList())
  }

  /**
   * Reveals the header container hidden in setupView and replaces, rather than appends, the header
   * rows.
   */
  override fun showProfileItems(feedItems: List<TribuneFeedItem>) {
    requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutContainerUV).setVisibleOrGone(true)
    profileAdapter.replaceItems(feedItems)
  }

  /**
   * Shows the feedback info dialog with the commenter's username; its callback loads comments for
   * this comment's id.
   */
  override fun showComment(tribuneFeedComment: TribuneFeedComment) {
    alertDialogFactory.showTribuneFeedbackInfoDialog(getString(R.string.tribune_comment_feedback_info_message, tribuneFeedComment.user.username)) {
      presenter.loadComments(tribuneFeedComment.commentId)
    }
  }

  /**
   * Only FEED_MAKE_COMMENT rows that currently have a bound view holder are cleared.
   * findViewHolderForAdapterPosition returns null for rows off screen, and those are skipped.
   */
  fun clearCommentFocus() {
    feedsAdapter.items.forEachIndexed { index, tribuneFeedItem ->
      if (tribuneFeedItem.rowType == RowType.FEED_MAKE_COMMENT) {
        val holder = requireView().findViewById<RecyclerView>(R.id.recyclerTribuneProfileFeed).findViewHolderForAdapterPosition(index)
        holder?.let { it.itemView.findViewById<EditText>(R.id.editTextComment).clearFocus() }
      }
    }
  }

  /**
   * Offers report and block choices about a comment's author in a sheet with no selection mode.
   * The item list is built from the same three presenter and comment checks both when shown and on
   * tap, so the tapped index is looked up in a list built the same way as the one displayed.
   */
  override fun onCommentUserClicked(tribuneFeedComment: TribuneFeedComment, feedUser: TribuneFeedUser) {
    val bottomSheetDialog = SelectionBottomSheetDialog(
      context = requireContext(),
      initialPosition = -1,
      selectionType = ItemAdapter.Selection.NONE,
      listener = object : SelectionBottomSheetListener {
        override fun onSingleSelected(index: Int) {
          presenter.reportComment(
            tribuneFeedComment,
            tribuneComplaintFactory
              .buildCommentItems(
                presenter.isUserBlocked(tribuneFeedComment.user.userId),
                !presenter.isUserBlocked(feedUser.userId),
                tribuneFeedComment.user.blockedByUser
              )
              .get(index)
          )
        }

        override fun onMultipleSelected(selectedPositions: List<Int>) = Unit
      },
      layoutId = R.layout.layout_bottom_sheet_2
    )
    bottomSheetDialog.setOkayText(getString(R.string.discard_tribune))
    bottomSheetDialog.setItems(
      tribuneComplaintFactory
        .buildCommentItems(
          presenter.isUserBlocked(tribuneFeedComment.user.userId),
          !presenter.isUserBlocked(feedUser.userId),
          tribuneFeedComment.user.blockedByUser
        )
    )
    bottomSheetDialog.show()
  }

  override fun hideRefresh() {
    alertDialogFactory.showTribuneRequestErrorDialog()
  }

  /**
   * Drives the swipe refresh spinner: true shows it, false hides it.
   */
  override fun setEmptyStateVisible(visible: Boolean) {
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(visible)
  }

  /**
   * True only with at least two adapter items: itemCount 1 gives false, 2 gives true.
   */
  override fun hasMoreFeeds(): Boolean {
    return feedsAdapter.itemCount > 1
  }

  /**
   * Reads the profile id in onCreate, before the fragment's view is created.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      userId = it.getLong(USER_ID)
    }
  }

  override fun onRefresh() {
    loadMoreScrollListener.reset()
    presenter.setFollowEnabled(true)
  }

  /**
   * When the notifier's filter is the one this screen currently shows, the presenter is switched
   * to filter index 0, the index the first tab passes.
   */
  override fun registerCouponFilterNotifier(
    couponFilterTypeNotifier: TribuneManager.CouponFilterTypeNotifier<ProfileFeedState>
  ) {
    if (couponFilterTypeNotifier.filterType == getCouponFilterType()) {
      presenter.selectCouponFilter(0)
    }
  }

  override fun showRetry() {
    alertDialogFactory.showTribuneCommentFeedbackSuccessDialog()
  }

  companion object {

    const val USER_ID = "userID"

  }

  /**
   * Declared last but initialized during construction, so it is set before setupView attaches it.
   * Each load-more event from the feed scroll calls presenter.refresh.
   */
  private val loadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {
    override fun onLoadMore() {
      presenter.refresh()
    }

  }

}

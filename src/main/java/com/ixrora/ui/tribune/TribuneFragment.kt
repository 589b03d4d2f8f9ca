/*
 * Hosts the feed screen: a tab strip over a pager of feed pages, a sort and filter bar, a toolbar
 * of action buttons, the user's avatar, deep link routing and page-view analytics. tribuneManager
 * keeps a FeedGroupState for each feed type, with page used as the sort index and totalCount as
 * the filter index. The bottom sheets write into that state and notify the presenter. Presenter
 * callbacks then repaint the bar and pass the state to the visible page through the static
 * TribunePagerAdapter.pageFragments map. setupView must run first, because it creates the adapter
 * that getFeedType and every tab operation read.
 */
package com.ixrora.ui.tribune

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.adapter.TribunePagerAdapter
import com.ixrora.ui.tribune.createuser.dialog.CreateTribuneUserDialogFragment
import com.ixrora.ui.tribune.model.FeedGroupState
import com.ixrora.ui.tribune.model.FeedTab
import com.ixrora.ui.tribune.model.PageDeepLinkType
import com.ixrora.ui.tribune.pagination.base.BaseTribunePageFragment
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedFragment
import com.ixrora.ui.tribune.tribunefilter.TribuneItemAdapter
import com.ixrora.ui.tribune.tribunefilter.TribuneSelectionDialog
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.isPositive
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.BadgeTabLayout
import com.ixrora.widget.badge.BadgeView
import com.ixrora.widget.recyclerview.base.SlideUpOnScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.shape.Shape
import kotlinx.android.synthetic.main.fragment_tribune.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * View side of TribuneContract. Most methods are presenter callbacks that toggle toolbar and pager
 * visibility or route into the sort, filter and deep link logic below.
 */
class TribuneFragment : BaseMainFragment<TribuneContract.Presenter>(), TribuneContract.View {
    companion object

    /**
     * Holds the per-feed-type sort and filter state, the current user and a one-shot feed type
     * that onResume consumes.
     */
    @Inject
    lateinit var tribuneManager: TribuneManager

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Created in setupView and only attached to the pager later, by setupTabsIfNeeded or
     * showUserBlocked. Reading it before setupView throws, because it is lateinit.
     */
    private lateinit var tribunePagerAdapter: TribunePagerAdapter
    /**
     * Attached to layoutAvatar in setupView. selectTab writes its count.
     */
    private lateinit var badgeViewNotification: BadgeView
    /**
     * Built around the sort container in setupView. It is public so that code outside this class
     * can reach it.
     */
    lateinit var slideUpOnScrollListener: SlideUpOnScrollListener
    /**
     * Finished in onDestroyView if one is held.
     */
    private var spotlight: Spotlight? = null

    /**
     * Notifications for any feed type other than the current tab's are dropped. For the current
     * tab, the boolean enables or disables the sort and filter controls.
     */
    override fun setFeedGroupFlagListener(feedGroupNotifier: TribuneManager.FeedGroupNotifier<Boolean>) {
        if (feedGroupNotifier.feedType == getFeedType()) {
            setSortFilterEnabled(feedGroupNotifier.value)
        }
    }

    /**
     * Repaints the sort and filter bar from the notified state, then forwards that state to the
     * visible page. page must be a valid index into the sort list and totalCount into the filter
     * list, and each entry must be an Item. For example, page 0 and totalCount 2 give an
     * unselected sort button labelled with the first sort item, and a selected filter button
     * labelled with the third filter item.
     */
    override fun setFeedGroupListener(feedGroupNotifier: TribuneManager.FeedGroupNotifier<FeedGroupState>) {
        if (feedGroupNotifier.feedType == getFeedType()) {
            val feedGroupState = feedGroupNotifier.value
            textViewButtonSort.setTextColor(resources.getColor(R.color.white_four))
            textViewButtonFilter.setTextColor(resources.getColor(R.color.white_four))

            // A selected look marks any choice other than the first, default entry.
            buttonSort.isSelected = feedGroupState.page != 0
            textViewButtonSort.text = (presenter.getFeedList(getFeedType())[feedGroupState.page] as Item).value

            buttonFilter.isSelected = feedGroupState.totalCount != 0
            textViewButtonFilter.text = (presenter.getFeedItems(getFeedType())[feedGroupState.totalCount] as Item).value

            // pageFragments is keyed by pager position and may hold nothing for a page not yet
            // created. In that case the state update is skipped.
            val fragment: BaseTribunePageFragment<*>? =
                TribunePagerAdapter.pageFragments[viewPagerTribune.currentItem]

            fragment?.presenter?.updateGroup(feedGroupState)

        }
    }

    /**
     * Registered only once the adapter is attached. On each tab change it restores the new tab's
     * saved sort and filter choices, so every feed type keeps its own selection.
     */
    private val feedGroupChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            val tabItem = tribunePagerAdapter.getTab(position)
            val feedGroupState = tribuneManager.getFeedGroupState(tabItem.feedType)

            // The stored hasMore flag decides whether sort and filter can be used on this tab.
            setSortFilterEnabled(feedGroupState.hasMore)

            buttonSort.isSelected = feedGroupState.page != 0
            textViewButtonSort.text = (presenter.getFeedList(getFeedType())[feedGroupState.page] as Item).value
            textViewButtonSort.setTextColor(resources.getColor(R.color.white_four))

            buttonFilter.isSelected = feedGroupState.totalCount != 0
            textViewButtonFilter.text = (presenter.getFeedItems(getFeedType())[feedGroupState.totalCount] as Item).value
            textViewButtonFilter.setTextColor(resources.getColor(R.color.white_four))

            // Slides the sort bar back in, in case scrolling on the previous page moved it away.
            showSortContainer()
        }
    }

    /**
     * Sort choice handler: stores the chosen index as page in the current feed type's state, saves
     * it back and asks the presenter to apply it. Any exception inside the block is logged and
     * swallowed, so a failed selection leaves the screen unchanged.
     */
    private val sortBottomSheetListener = object : SelectionBottomSheetListener {
        override fun onSingleSelected(index: Int) {
            try {
                val viewPager: ViewPager = viewPagerTribune
                val currentItem = viewPager.currentItem
                tribunePagerAdapter.getTab(currentItem)
                Timber.d("Page item = ")
                val feedGroupState = tribuneManager.getFeedGroupState(getFeedType())
                // The state object is changed in place and then written back explicitly, so the
                // manager sees the change whether or not it returned a copy.
                feedGroupState.page = index
                tribuneManager.setFeedGroupState(getFeedType(), feedGroupState)
                presenter.setFeedPage(feedGroupState.page, getFeedType())
            } catch (e: Exception) {
                Timber.d("Page item = onSingleItemSelected(index: Int) exception =$e")
            }
        }

        override fun onMultipleSelected(indexes: List<Int>) {
        }
    }

    /**
     * Filter choice handler: same flow as sorting but stores the index in totalCount. There is no
     * try/catch here, so exceptions propagate.
     */
    private val sortBottomFilterSheetListener = object : SelectionBottomSheetListener {
        override fun onSingleSelected(index: Int) {
            val feedGroupState = tribuneManager.getFeedGroupState(getFeedType())
            feedGroupState.totalCount = index
            tribuneManager.setFeedGroupState(getFeedType(), feedGroupState)
            presenter.setFilterType(feedGroupState.totalCount)
        }

        override fun onMultipleSelected(indexes: List<Int>) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tribune
    }

    /**
     * Wires the toolbar and the sort and filter bar. The button and its label open the same sheet,
     * so either is a valid tap target.
     */
    override fun setupView(rootView: View) {
        tribunePagerAdapter =
            TribunePagerAdapter(rootView.context, childFragmentManager)
        slideUpOnScrollListener = SlideUpOnScrollListener(constraintLayoutSortContainer)
        badgeViewNotification = BadgeView(context, layoutAvatar)
        buttonFilter.setOnClickListener { showFilterBottomSheet(requireContext()) }
        textViewButtonFilter.setOnClickListener { showFilterBottomSheet(requireContext()) }
        buttonSort.setOnClickListener { showSortBottomSheet(requireContext()) }
        textViewButtonSort.setOnClickListener { showSortBottomSheet(requireContext()) }
        buttonSpacePage.setOnClickListener { presenter.checkUserStatus() }
        buttonLeaderboardBadge.text = resourceRepository.getString("tribun_kupa_badge_text")
        buttonLeaderboardPage.setOnClickListener { presenter.loadCoupons() }
        buttonSearchPage.setOnClickListener { presenter.loadFeeds() }
        imageViewAvatar.setOnClickListener { presenter.loadFilteredFeed() }
        buttonToolbarLogin.setOnClickListener { presenter.dismissPopup() }
        buttonToolbarSignUp.setOnClickListener { presenter.loadNextPage() }
        toolbar.setNavigationOnClickListener { handleBackPress() }
        buttonSessionRequired.setOnClickListener { presenter.dismissPopup() }
    }

    /**
     * Shows the signed-in toolbar. The space-coupon button and its divider follow the CMS
     * tribuneSpaceCouponsEnable flag, and the leaderboard badge follows showtribunKupaBadge. A
     * null config makes the safe-call chain null before orFalse is applied.
     */
    override fun hideProgress() {
        val isTribuneSpaceCouponsEnable = resourceRepository.getCmsData().config?.tribuneSpaceCouponsEnable.orFalse()

        layoutUserContainer.setVisibleOrGone(true)
        dividerSearchFromLeaderBoard.setVisibleOrGone(true)
        dividerLeaderBoardFromSpaceCoupon.setVisibleOrGone(true)
        dividerSpaceCouponFromUser.setBackgroundDrawableRes(R.color.toolbar_seperator_line)
        dividerSpaceCouponFromUser.setVisibleOrGone(isTribuneSpaceCouponsEnable)
        buttonSearchPage.setVisibleOrGone(true)
        buttonLeaderboardPage.setVisibleOrGone(true)
        buttonSpacePage.setVisibleOrGone(isTribuneSpaceCouponsEnable)
        buttonLeaderboardBadge.setVisibleOrGone(resourceRepository.getCmsData().config?.showtribunKupaBadge.orFalse())
        frameLayoutCreateUser.setVisibleOrGone(false)
    }

    /**
     * Hides the soft keyboard before the base class handles the back press, so it does not stay
     * open over the next screen.
     */
    override fun handleBackPress() {
        view?.let { KeyboardUtil.hideKeyboard(it) }
        super.handleBackPress()
    }

    /**
     * Resolves the feed type from the tab at the pager's current position. Every sort, filter and
     * state lookup in this class goes through this method.
     */
    override fun getFeedType(): TribuneFeedType {
        val tabItem = tribunePagerAdapter.getTab(viewPagerTribune.currentItem)
        return tabItem.feedType
    }

    /**
     * Only when the presenter reports an empty feed, the profile is loaded 750 ms later on the
     * main thread.
     */
    override fun onViewReady() {
        if (presenter.isFeedEmpty())
            Handler(Looper.getMainLooper()).postDelayed({ presenter.loadProfile() }, 750)
    }

    override val themeRes: Int get() = R.drawable.theme_tribune_background

    override val isDrawerEnabled: Boolean get() = true

    /**
     * Merges the restored bundle into the existing arguments, or adopts it as the arguments if
     * there are none. A deep link found there is handled with tab navigation off, so tabName is
     * ignored and only userId or feedId can act.
     */
    override fun onRestoreInstanceState(bundle: Bundle) {
        arguments?.putAll(bundle) ?: run {
            arguments = bundle
        }
        if (hasDeepLinkArguments()) {
            handleDeepLink(allowTabNavigation = false)
            arguments?.clear()
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        progressView.setVisibleOrGone(isRefreshing)
    }

    // The main screen's bet slip button shows while the slip holds selections
    override fun hideBetsFab() {
        setBetsFabVisible(false)
    }

    override fun showBetsHFab() {
        setBetsFabVisible(true)
    }

    /**
     * Both views belong to the hosting activity. If the fragment is detached or the activity lacks
     * them, the safe calls skip the change.
     */
    private fun setBetsFabVisible(isVisible: Boolean) {
        activity?.findViewById<View>(R.id.betFabButton)?.setVisibleOrGone(isVisible)
        activity?.findViewById<View>(R.id.betFabButtonBackground)?.setVisibleOrGone(isVisible)
    }

    /**
     * Scrolls the visible page's list to the top. This only happens if that page is a
     * TribuneFeedFragment whose view exists.
     */
    override fun onInitialized() {
        val tribuneFeedFragment: TribuneFeedFragment? =
            TribunePagerAdapter.pageFragments[viewPagerTribune.currentItem] as? TribuneFeedFragment
        tribuneFeedFragment?.let {
            it.view?.findViewById<RecyclerView>(R.id.recyclerViewTribuneFeed)?.scrollToPosition(0)
        }
    }

    /**
     * Refreshes the avatar when a user is known. Pending deep link arguments take priority over
     * the normal tab setup.
     */
    override fun setContentVisibility(isVisible: Boolean, allowTabNavigation: Boolean) {
        tribuneManager.user?.let { loadAvatar(it) }
        if (hasDeepLinkArguments()) {
            handleDeepLink(allowTabNavigation)
        } else {
            setupTabsIfNeeded(isVisible)
        }
    }

    /**
     * The given index is passed straight through as the badge count.
     */
    override fun selectTab(index: Int) {
        badgeViewNotification.setCount(index)
    }

    /**
     * Opens the filter sheet on the current feed type's saved filter index. A tap reports the
     * index to sortBottomFilterSheetListener with no confirm step.
     */
    private fun showFilterBottomSheet(context: Context) {
        TribuneSelectionDialog(
            context = context,
            title = getString(R.string.tribune_filter_bottomsheet_title),
            items = presenter.getFeedItems(getFeedType()),
            initialPosition = tribuneManager.getFeedGroupState(getFeedType()).totalCount,
            selectionType = TribuneItemAdapter.Selection.SINGLE_WITHOUT_OK,
            listener = sortBottomFilterSheetListener,
            layoutRes = R.layout.layout_bottom_sheet_tribune
        ).show()
    }

    /**
     * Sort counterpart of the filter sheet, starting from the saved page index.
     */
    private fun showSortBottomSheet(context: Context) {
        TribuneSelectionDialog(
            context = context,
            title = getString(R.string.tribune_sort_bottomsheet_title),
            items = presenter.getFeedList(getFeedType()),
            initialPosition = tribuneManager.getFeedGroupState(getFeedType()).page,
            selectionType = TribuneItemAdapter.Selection.SINGLE_WITHOUT_OK,
            listener = sortBottomSheetListener,
            layoutRes = R.layout.layout_bottom_sheet_tribune
        ).show()
    }

    /**
     * Chooses the pending profile picture over the current one. If both are null, an empty string
     * is loaded and the placeholder stays. Example: with a pending request and a current picture,
     * the pending one is shown and the overlay becomes visible.
     */
    fun loadAvatar(user: TribuneUser) {
        // A pending profile picture is shown with the overlay instead of the current one
        var isPending = false
        var picture = ""
        user.pendingRequests?.PROFILE_PICTURE?.let {
            isPending = true
            picture = it
        } ?: run {
            isPending = false
            picture = user.picture ?: ""
        }

        Glide.with(this)
            .load(picture)
            .placeholder(R.drawable.ic_tribune_avatar)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide run its normal failure handling. The overlay is not
                // touched on failure, so it keeps its previous visibility.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

                // Returning false lets Glide set the drawable itself. The listener only updates
                // the overlay.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    imageViewAvatarOverlay.setVisibleOrGone(isPending)
                    return false
                }

            })
            .into(imageViewAvatar)
    }

    /**
     * Disabling also dims both labels to half opacity, so they look inactive as well as ignoring
     * taps.
     */
    private fun setSortFilterEnabled(isEnabled: Boolean) {
        buttonSort.isEnabled = isEnabled
        textViewButtonSort.isEnabled = isEnabled
        textViewButtonSort.alpha = if (isEnabled) 1F else .5F

        buttonFilter.isEnabled = isEnabled
        textViewButtonFilter.isEnabled = isEnabled
        textViewButtonFilter.alpha = if (isEnabled) 1F else .5F
    }

    /**
     * Routes one deep link in priority order: userId, then feedId, then tabName. Bundle.getLong
     * yields 0 for a missing userId, which counts as no user. Example: userId 5 with tabName "x"
     * and allowTabNavigation false makes safeTabName empty, so loadUserProfile(5) runs. The
     * arguments are cleared at the end, so each link is handled once.
     */
    private fun handleDeepLink(allowTabNavigation: Boolean) {
        arguments?.let { bundle ->
            val userId = bundle.getLong("userId")
            val tabName: String = bundle.getString("tabName") ?: String.emptyString()
            val tabIds: String = bundle.getString("tabType") ?: String.emptyString()
            val feedId: String = bundle.getString("feedId") ?: String.emptyString()
            val safeTabName = if (allowTabNavigation) tabName else ""
            when {
                userId != 0L -> {
                    if (safeTabName.isNotEmpty()) {
                        presenter.saveUserSettings(safeTabName, tabIds)
                    } else {
                        presenter.loadUserProfile(userId)
                    }
                }

                feedId.isNotEmpty() -> {
                    presenter.followUser(feedId)
                }

                // The tab name is first matched to a feed type's path to switch tabs. Separately,
                // it is matched against PageDeepLinkType paths to open a page. An unknown name
                // does neither.
                safeTabName.isNotEmpty() -> {
                    this.setupTabsIfNeeded(isVisible = true)
                    val feedType = when (safeTabName) {
                        TribuneFeedType.LEADERS.path -> TribuneFeedType.LEADERS
                        TribuneFeedType.BEST.path -> TribuneFeedType.BEST
                        TribuneFeedType.PHENOMENON.path -> TribuneFeedType.PHENOMENON
                        TribuneFeedType.WON.path -> TribuneFeedType.WON
                        TribuneFeedType.FOLLOWING.path -> TribuneFeedType.FOLLOWING
                        TribuneFeedType.RATIO.path -> TribuneFeedType.RATIO
                        TribuneFeedType.EARNING.path -> TribuneFeedType.EARNING
                        TribuneFeedType.ALL.path -> TribuneFeedType.ALL
                        else -> null
                    }
                    feedType?.let { type ->
                        val index = tribunePagerAdapter.getTabIndex(type)
                        viewPagerTribune.currentItem = index
                    }

                    val blockTypes = PageDeepLinkType.values().map { it.path }
                    if (blockTypes.contains(safeTabName)) {
                        presenter.openPageDeepLink(safeTabName)
                    }
                }
            }
        }
        arguments?.clear()
    }

    /**
     * tabType alone does not count as a deep link. It is only read together with a userId.
     */
    private fun hasDeepLinkArguments(): Boolean {
        return arguments?.getLong("userId").isPositive() ||
                arguments?.getString("tabName").isNotNullOrEmpty() ||
                arguments?.getString("feedId").isNotNullOrEmpty()
    }

    override fun showProgress() {
    }

    /**
     * Returns early once the adapter is attached, so tabs are built at most once per view. Setup
     * also requires visibility and an active user. The work is posted to the tab layout's queue,
     * so it runs after the current pass rather than inline.
     */
    private fun setupTabsIfNeeded(isVisible: Boolean) {
        if (viewPagerTribune.adapter is TribunePagerAdapter) return
        if (isVisible && presenter.isUserActive()) {
            tabLayoutTribune.post {
                tabLayoutTribune.setupWithViewPager(viewPagerTribune)
                viewPagerTribune.adapter = tribunePagerAdapter
                // Only the LEADERS tab asks the presenter for badge text. The badge is drawn only
                // when that text is non-empty.
                for (tabPosition in 0 until tabLayoutTribune.tabCount) {
                    val feedTab = tribunePagerAdapter.getTab(tabPosition)
                    val badgeType = when (feedTab.feedType) {
                        TribuneFeedType.LEADERS -> {
                            presenter.getFeedBadgeText(TribuneFeedType.LEADERS)
                        }

                        else -> {
                            String.emptyString()
                        }
                    }
                    BadgeTabLayout.Builder()
                        .apply {
                            context = tabLayoutTribune.context
                            title = getString(feedTab.titleRes)
                            badge = badgeType
                            hasBadge = badgeType.isNotEmpty()
                            badgeBackground = R.drawable.box_red_radius7_5dp
                            badgeTextStyle = R.style.TextStyle_UbuntuMedium_WhiteFour_7
                            this.tab = tabLayoutTribune.getTabAt(tabPosition)
                        }
                        .build()
                }

                // The page listener is added before tab 0 is selected, so the bar can be refreshed
                // from that selection.
                viewPagerTribune.addOnPageChangeListener(feedGroupChangeListener)
                tabLayoutTribune.getTabAt(0)?.select()
            }
        }
    }

    /**
     * Animates the sort bar back to its resting position over 400 ms with deceleration. The safe
     * calls skip the animation when the view is gone.
     */
    fun showSortContainer() {
        constraintLayoutSortContainer?.animate()?.translationY(0F)?.setDuration(400L)?.setInterpolator(
            DecelerateInterpolator()
        )
            ?.start()
    }

    /**
     * The session-required layout is shown when enabled is true and hidden when it is false.
     */
    override fun setInteractionEnabled(enabled: Boolean) {
        layoutSessionRequired.setVisibleOrGone(enabled)
    }

    override fun showError() {
        handleBackPress()
    }

    /**
     * Rebuilds the pager synchronously: it clears the pager's views and the static page cache,
     * re-attaches the adapter, rebuilds the badge tabs and restores the kept tab position. Unlike
     * setupTabsIfNeeded, there is no once-only check.
     */
    override fun showUserBlocked() {
        // Only the first two tabs keep their selection, any other falls back to the first tab
        val selectedTabPosition =
            if (tabLayoutTribune.selectedTabPosition == 0 || tabLayoutTribune.selectedTabPosition == 1)
                tabLayoutTribune.selectedTabPosition
            else
                0

        // Clearing the cache together with the views stops pageFragments from returning fragments
        // of the discarded pages.
        viewPagerTribune.removeAllViews()
        TribunePagerAdapter.pageFragments.clear()

        tabLayoutTribune.setVisibleOrGone(true)
        viewPagerTribune.setVisibleOrGone(true)
        constraintLayoutSortContainer.setVisibleOrGone(true)

        tabLayoutTribune.setupWithViewPager(viewPagerTribune)
        viewPagerTribune.adapter = tribunePagerAdapter
        for (tabPosition in 0 until tabLayoutTribune.tabCount) {
            val feedTab = tribunePagerAdapter.getTab(tabPosition)
            val badgeType = when (feedTab.feedType) {
                TribuneFeedType.LEADERS ->
                    presenter.getFeedBadgeText(TribuneFeedType.LEADERS)

                else -> ""
            }
            BadgeTabLayout.Builder()
                .apply {
                    context = tabLayoutTribune.context
                    title = getString(feedTab.titleRes)
                    badge = badgeType
                    hasBadge = badgeType.isNotEmpty()
                    badgeBackground = R.drawable.box_red_radius7_5dp
                    badgeTextStyle = R.style.TextStyle_UbuntuMedium_WhiteFour_7
                    this.tab = tabLayoutTribune.getTabAt(tabPosition)
                }
                .build()
        }

        viewPagerTribune.addOnPageChangeListener(feedGroupChangeListener)
        tabLayoutTribune.getTabAt(selectedTabPosition)?.select()
    }

    /**
     * On a successful result for request code 102, the leaderboard is reloaded and each page is
     * detached and attached again. The immediate commits destroy and recreate each page's view
     * before the loop moves to the next page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            presenter.loadLeaderBoard()
            // the pages were built for the guest: built again, each loads as the member (the first commit's refresh of the tabs)
            childFragmentManager.fragments.filterIsInstance<BaseTribunePageFragment<*>>().forEach { page ->
                childFragmentManager.beginTransaction().detach(page).commitNowAllowingStateLoss()
                childFragmentManager.beginTransaction().attach(page).commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Records the page views when the fragment is created, using the manager's coupon and date
     * labels, with empty fallbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.trackEvent(AnalyticEvents.PageView("Tribün"))
        analyticsManager.trackEvent(
            AnalyticEvents.TribuneMainPageViewed(
                tribuneManager.allCouponsLabel.orEmpty(),
                tribuneManager.sortDateLabel.orEmpty()
            )
        )
        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "Tribune"))

    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsManager.trackEvent(AnalyticEvents.WisOnChangeState(requireActivity()))
    }

    /**
     * The page cache is static and outlives the view, so it is cleared here and a new view cannot
     * reach stale page fragments.
     */
    override fun onDestroyView() {
        spotlight?.finish()
        TribunePagerAdapter.pageFragments.clear()
        super.onDestroyView()
    }

    /**
     * Consumes the manager's one-shot feed type by jumping to its tab and clearing it. A page
     * stored by the presenter is applied afterwards, so it wins when both are set.
     */
    override fun onResume() {
        super.onResume()
        tribuneManager.feedType?.let { feedType ->
            viewPagerTribune.setCurrentItem(tribunePagerAdapter.getTabIndex(feedType))
            tribuneManager.feedType = null
        }
        presenter.getFeedPage()?.let { feedPage ->
            viewPagerTribune.setCurrentItem(feedPage.toInt())
        }
    }

    override fun getScreenName(): String {
        return "Tribün"
    }

    /**
     * Moves the pager back to its first tab.
     */
    override fun showWalkthrough() {
        viewPagerTribune.setCurrentItem(0)
    }

    /**
     * Opens the create-user dialog with no preset user name.
     */
    override fun dismissWalkthrough() {
        CreateTribuneUserDialogFragment().apply {
            arguments = bundleOf(
                Pair("userName", null),
            )
        }.show(childFragmentManager, "CreateTribuneUserDialog")
    }

    /**
     * Switches the toolbar between its two states: the avatar is shown only when the other
     * controls are hidden. Space-coupon items also need the CMS flag. When the manager reports the
     * feature disabled, the divider loses its background and stays hidden whatever isVisible says.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        val isTribuneSpaceCouponsEnable = resourceRepository.getCmsData().config?.tribuneSpaceCouponsEnable.orFalse()
        layoutUserContainer.setVisibleOrGone(isVisible)
        layoutAvatar.setVisibleOrGone(!isVisible)
        buttonSearchPage.setVisibleOrGone(isVisible)
        buttonLeaderboardPage.setVisibleOrGone(isVisible)
        buttonSpacePage.setVisibleOrGone(isTribuneSpaceCouponsEnable && isVisible)
        layoutRegisterLogin.setVisibleOrGone(isVisible)
        dividerSearchFromLeaderBoard.setVisibleOrGone(isVisible)
        dividerLeaderBoardFromSpaceCoupon.setVisibleOrGone(isVisible)
        dividerSpaceCouponFromUser.setVisibleOrGone(isTribuneSpaceCouponsEnable && isVisible)
        if (!tribuneManager.isTribuneEnabled()) {
            dividerSpaceCouponFromUser.background = null
            dividerSpaceCouponFromUser.setVisibleOrGone(false)
        }
        buttonLeaderboardBadge.setVisibleOrGone(
            resourceRepository.getCmsData().config?.showtribunKupaBadge.orFalse() && isVisible
        )
    }

    /**
     * Spotlight shape that draws a circle whose radius grows with the animated value. For example,
     * a value of 0.5 gives a radius of 40 px out of the full 80.
     */
    class Circle : Shape {

        companion object {
            /**
             * Converting milliseconds to milliseconds leaves the value unchanged, so this is 500
             * ms.
             */
            val DURATION: Long = TimeUnit.MILLISECONDS.toMillis(500)

            val INTERPOLATOR: DecelerateInterpolator = DecelerateInterpolator(2f)
        }

        private val radius: Float = 80f
        override val duration: Long = DURATION
        override val interpolator: TimeInterpolator = INTERPOLATOR

        override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
            canvas.drawCircle(point.x, point.y, radius * value, paint)
        }
    }
}

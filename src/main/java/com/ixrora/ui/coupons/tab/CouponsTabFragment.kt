/*
 * Shows one tab of a user's coupon list in a RecyclerView and acts as the view half of an MVP
 * pair. The presenter pushes rows, scores, odd changes and messages in through the view methods,
 * and the adapter's click callbacks go back out to the presenter. All row state lives in
 * couponsAdapter.allItems. The score, selection and market lookups scan that list, skip hidden
 * parent rows and read only detail rows, and after any in-place change rebuildVisibleItems
 * recomputes what is shown. The tab type, section, title and initial switch tab come from the
 * bundle built by newInstance, which must be set before setupView or onResume run. onResume either
 * loads the list or asks the parent for a refresh, and on the won tab it may start a timer for the
 * in-app rating sheet, which onPause and onDestroy cancel.
 */
package com.ixrora.ui.coupons.tab

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupon.model.response.MultiCouponInfoResponse
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.helper.DeviceInfoHelper
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.betslip.model.BetSlipOddChangeItem
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.coupons.CouponsRefreshListener
import com.ixrora.ui.coupons.interfaces.CouponsActionListener
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.ui.coupons.tab.mapper.CouponsTabMapper
import com.ixrora.ui.coupons.tab.viewholder.CouponSummaryViewHolder
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.share.model.ShareMedia
import com.ixrora.ui.systemcoupons.SystemCouponsDialogFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.TvPopupWindowHelper
import com.ixrora.util.extensions.emptyIfNull
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.recyclerview.base.BaseExpandableRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import com.ixrora.widget.recyclerview.base.ParentItem
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.android.synthetic.main.fragment_coupon_tab.*
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Takes the adapter's item click callbacks, paging through OnLoadMoreListener and bet slip change
 * notifications from BetManager; the BetManager listener is registered in setupView and removed in
 * onDestroyView.
 */
class CouponsTabFragment : BaseMvpFragment<CouponsTabContract.Presenter>(), CouponsTabContract.View,
    CouponsTabRecyclerAdapter.CouponItemClickListener, OnLoadMoreListener, BetSelectedChangeListener {

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var betManager: BetManager

    @Inject
    lateinit var couponsTabMapper: CouponsTabMapper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var tvPopupHelper: TvPopupWindowHelper

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var cmsConfigDataRepository: CmsConfigDataRepository

    /**
     * Created in setupView. Because the property is lateinit, any view method called before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var couponsAdapter: CouponsTabRecyclerAdapter

    @Inject
    lateinit var tabNavigationController: TabNavigationController

    @Inject
    lateinit var deviceInfoHelper: DeviceInfoHelper

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Kept as a field so clearItems can reset its paging state when the list is emptied.
     */
    lateinit var loadMoreScrollListener: LoadMoreScrollListener

    /**
     * Set only by newInstance and not stored in the arguments bundle. showNoData calls it with a
     * safe call, so a null listener means nothing happens.
     */
    var couponsActionListener: CouponsActionListener? = null

    /**
     * Holds the rating-popup timer started in onResume, so that onPause and onDestroy can cancel
     * it.
     */
    var startTimer: CountDownTimer? = null

    /**
     * Built on first access. requireContext throws if the fragment is not attached at that moment.
     */
    val reviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }

    override fun onStart() {
        super.onStart()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon_tab
    }

    override fun setupView(rootView: View) {
        val resource = resourceRepository
        // The adapter must exist before any presenter callback arrives, since nearly every view
        // method reads couponsAdapter.
        couponsAdapter = CouponsTabRecyclerAdapter(this, resource)
        // This registration is paired with the removal in onDestroyView. Moving either side would
        // leave the fragment receiving bet changes after its view is gone, or registered twice.
        betManager.addSelectedChangeListener(this)
        buttonSessionRequired.setOnClickListener(CouponsTabClickListener(this, 0))
        // The same LinearLayoutManager instance goes to the scroll listener and to the
        // RecyclerView, so the listener measures positions in the list it watches.
        val linearLayoutManager = LinearLayoutManager(context)
        val scrollListener = LoadMoreScrollListener(linearLayoutManager)
        scrollListener.loadMoreListener = this
        loadMoreScrollListener = scrollListener
        val recyclerView = recyclerViewCouponSummaries
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(CouponsDivider())
        recyclerView.adapter = couponsAdapter
        recyclerView.addOnScrollListener(loadMoreScrollListener)

        swipeRefreshLayout.setOnRefreshListener(TabRefreshListener(this, 0))

        // The switch container above the list is shown only for the short-term section; every
        // other section hides it.
        linearLayoutContainerUV.setVisible(getCouponsSection().type == CouponsSectionType.SHORT_TERM.type)

        // Tab order matters. Index 0 is this first switch tab and index 1 is the long-term one,
        // and the argument index below selects by that order.
        tabLayout.addTab(tabLayout.newTab()
                .setText(resourceRepository.getCmsString("title_coupons_iddaa_switch")))
        tabLayout.addTab(tabLayout.newTab()
                .setText(resourceRepository.getCmsString("title_coupons_longterm_switch")))

        val savedCouponsTimeFilterTabListener = CouponsTabFragmentSetupSavedCouponsTimeFilterTabListenerClosure(this)
        // the initial tab is selected without notifying the listener
        tabLayout.removeOnTabSelectedListener(savedCouponsTimeFilterTabListener)

        // getInt returns 0 when the key is absent, so a missing argument selects the first tab. An
        // index with no tab makes getTabAt return null, and then nothing is selected.
        tabLayout.getTabAt(arguments?.getInt(ARG_COUPONS_UV_TYPE)!!)?.select()

        tabLayout.addOnTabSelectedListener(savedCouponsTimeFilterTabListener)
    }

    /**
     * Waiting coupons are not opened. Instead, their visible row is rebound with no odd changes
     * and the presenter's share message. Every other status is handed to the presenter.
     */
    override fun onCouponViewClick(view: View, position: Int, coupon: Coupon) {
        if (coupon.couponStatusType == CouponStatus.COUPON_WAITING) {
            // If the row at this position is not a summary, the cast throws and the click is
            // dropped.
            val item = try {
                couponsAdapter.getItem(position) as CouponItem.CouponSummary
            } catch (e: Exception) {
                return
            }
            // Returns null when the row is not currently laid out, and in that case nothing is
            // rebound.
            val viewHolderForAdapterPosition = recyclerViewCouponSummaries.findViewHolderForAdapterPosition(position)
            if (viewHolderForAdapterPosition != null && viewHolderForAdapterPosition is CouponSummaryViewHolder) {
                val waitingMessage = presenter.getShareMessage()

                viewHolderForAdapterPosition.bindOddChanges(item, ArrayList(), waitingMessage)
            }
        } else {
            presenter.onCouponClicked(position, coupon)
        }
    }

    /**
     * Order of calls: first the selected switch tab position (0 when tabLayout is null) goes to
     * removeCoupon, then the status filter is set, and finally the section is passed.
     */
    fun loadCoupons() {
        presenter.removeCoupon(tabLayout?.selectedTabPosition ?: 0)
        presenter.filterByStatus(getCouponsTab())
        presenter.onSectionChanged(getCouponsSection())
    }

    override fun showCoupons(items: ArrayList<CouponItem>) {
        couponsAdapter.addItems(items)
    }

    /**
     * Only detail rows whose selection carries this event id get a new ScoreResponse, holding just
     * the score and the id, with its other fields null. A single rebuild after the loop redraws
     * all changed rows.
     */
    override fun updateScore(eventId: Long, score: Score) {
        for (couponItem in couponsAdapter.allItems) {
            // Rows that are not ParentItem always pass this check, and ParentItem rows pass only
            // when isHidden() is false. The same filter is used in getCoupons, findSelection and
            // showScores.
            if ((couponItem as? ParentItem)?.isHidden() != true) {
                if (couponItem.rowType == RowType.ROW_DETAIL) {
                    val couponDetail = couponItem as CouponItem.CouponDetail

                    val selection = couponDetail.selection
                    if (selection.eventId == eventId) {
                        selection.scoreResponse = ScoreResponse(null, null, null, score, eventId, null)
                    }
                }
            }
        }
        couponsAdapter.rebuildVisibleItems()
    }

    /**
     * The coupon argument is not read. The row at position is removed, and the removal is reported
     * to analytics.
     */
    override fun updateCoupon(position: Int, coupon: Coupon) {
        couponsAdapter.removeItem(position)

        analyticsManager.sendEvent(AnalyticEvents.WisRemoveCoupon())
    }

    /**
     * Builds the market list from visible detail rows that meet three conditions: the event has
     * started, the sport is one of five listed types, and the selection is neither won nor lost.
     * The list holds one entry per distinct combination of market id, outcome number and event id.
     */
    override fun getCoupons(): ArrayList<WinningLosingMarket> {
        val list = ArrayList<WinningLosingMarket>()
        for (item in couponsAdapter.allItems) {
            if ((item as? ParentItem)?.isHidden() != true) {
                if (item.rowType == RowType.ROW_DETAIL) {
                    val couponDetail = item as CouponItem.CouponDetail

                    // timeInMillis is epoch milliseconds, so the start check compares the current
                    // moment with eventDate whatever zone the Calendar carries.
                    val instance = Calendar.getInstance(TimeZone.getTimeZone("GMT+03"))
                    val selection = couponDetail.selection

                    val isStarted = instance.timeInMillis > selection.eventDate
                    val isSupportedSport = listOf(SportType.FOOTBALL.type, SportType.BASKETBALL.type,
                            SportType.TENNIS.type, SportType.VOLLEYBALL.type, SportType.ICE_HOCKEY.type)
                            .contains(selection.sportType)
                    val isNotSettled = !listOf(WinningStatus.LOST, WinningStatus.WON).contains(selection.winningStatus)
                    var isAdded = false
                    // Linear duplicate check. Two detail rows in different coupons with the same
                    // event, market 7 and outcome 1 yield one entry, because the second row finds
                    // a match and sets isAdded. The cost grows with rows times entries.
                    for (market in list) {
                        val isSameMarket = market.marketId == selection.marketId &&
                                market.outcomeNo == selection.marketOutcomeNo && market.eventId == selection.eventId

                        if (isSameMarket) {
                            isAdded = true
                            break
                        }
                    }
                    if (!isAdded && isStarted && isSupportedSport && isNotSettled) {
                        list.add(WinningLosingMarket(selection.marketId, selection.marketOutcomeNo, selection.eventId))
                    }
                }
            }
        }
        return list
    }

    override fun getSectionType(): CouponsSectionType {
        return getCouponsSection()
    }

    /**
     * Toggles a coupon. An expanded one is collapsed by marking its parent row unexpanded and
     * rebuilding. A collapsed one is expanded when its selections are already loaded. Otherwise
     * the presenter is asked to fetch the details, with false as the last flag.
     */
    override fun onCouponActionClick(view: View, position: Int, coupon: Coupon) {
        if (couponsAdapter.isExpanded(position)) {
            val baseExpandableRecyclerViewAdapter = couponsAdapter

            val item = baseExpandableRecyclerViewAdapter.findParentItem(position)

            if (item != null && item is ParentItem) {
                item.setExpanded(false)
                baseExpandableRecyclerViewAdapter.rebuildVisibleItems()
            }
        } else {
            val selections = coupon.selections
            if (selections != null && !selections.isEmpty()) {
                couponsAdapter.expandItem(position)
            } else {
                presenter.toggleCouponDetail(coupon, position, false)
            }
        }
    }

    /**
     * Replaces all rows and reports the tab view with the number of parent rows in the new list.
     * The coupon label depends on whether the presenter's coupon count is exactly one.
     */
    override fun showSummaries(items: ArrayList<CouponItem>) {
        val coupon = if (presenter.getCouponCount() == 1) "UV" else "İddaa"
        couponsAdapter.replaceItems(items)

        analyticsManager.sendEvent(AnalyticEvents.ClickMyBetsTabs(
                arguments?.getString(ARG_TITLE),
                items.filter { couponItem -> couponItem.rowType == RowType.ROW_PARENT }.size,
                coupon))
    }

    /**
     * Makes progressView visible unless the swipe refresh spinner is already running, so only one
     * loading indicator shows.
     */
    override fun hideProgress() {
        if (!swipeRefreshLayout.isRefreshing) {
            progressView.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the progress view. If the parent fragment implements CouponsRefreshListener, it is
     * asked to refresh.
     */
    override fun showError() {
        progressView.visibility = View.GONE

        val parentFragment = parentFragment
        if (parentFragment != null && parentFragment is CouponsRefreshListener) {
            parentFragment.requestRefresh()
        }
    }

    /**
     * Rebinds the visible summary row with one odd change item per response entry. A null list
     * rebinds the row with no items and no message.
     */
    override fun showMultiCouponInfo(position: Int, multiCouponInfoResponse: MultiCouponInfoResponse) {
        val item = try {
            couponsAdapter.getItem(position) as CouponItem.CouponSummary
        } catch (e: Exception) {
            return
        }

        val viewHolderForAdapterPosition = recyclerViewCouponSummaries.findViewHolderForAdapterPosition(position)
        if (viewHolderForAdapterPosition != null && viewHolderForAdapterPosition is CouponSummaryViewHolder) {
            val list = ArrayList<BetSlipOddChangeItem>()
            val multiCouponInfos = multiCouponInfoResponse.multiCouponInfos
            if (multiCouponInfos != null) {
                for (multiCouponInfo in multiCouponInfos) {
                    val betSlippOddChangeType = couponsTabMapper.getOddChangeType(multiCouponInfo)
                    // A missing entry or field falls back to a play count of 0 and an odd of "-".
                    // The same fallbacks apply to the item and to the message the mapper builds.
                    list.add(BetSlipOddChangeItem(
                            multiCouponInfo?.playCount ?: 0,
                            multiCouponInfo?.odd ?: "-",
                            betSlippOddChangeType,
                            CouponsTabMapper.getOddChangeIcon(betSlippOddChangeType),
                            couponsTabMapper.getCouponMessage(betSlippOddChangeType,
                                    multiCouponInfo?.playCount ?: 0, multiCouponInfo?.odd ?: "-")))
                }
            }

            viewHolderForAdapterPosition.bindOddChanges(item, list, null)
        }
    }

    override fun getSelections(): ArrayList<CouponItem> {
        return couponsAdapter.allItems
    }

    /**
     * Paging asks the presenter for the next page of the current section.
     */
    override fun onLoadMore() {
        presenter.selectSection(getCouponsSection())
    }

    /**
     * Stores the current time as the last rating display date before showing the rating sheet.
     * onResume reads that key to space out later displays.
     */
    override fun showEmptyState() {
        LocalStorage.setValue(localStorage.preferences, "inapp_rating_display_date", Date().time)
        analyticsManager.sendEvent(AnalyticEvents.InApp.ViewLikeRatingPopup)
        val inAppBottomSheetDialogFragment = InAppBottomSheetDialogFragment()
        inAppBottomSheetDialogFragment.dialogListener = CouponsTabFragmentDisplayInAppBottomSheetClosure(inAppBottomSheetDialogFragment, this)
        inAppBottomSheetDialogFragment.show(childFragmentManager, "InAppBottomSheetDialog")
    }

    /**
     * Asks the presenter to reload the current section.
     */
    override fun hideEmptyState() {
        presenter.onSectionChanged(getCouponsSection())
    }

    override fun hideRefresh() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Removes the first ROW_INFO row, if there is one, and appends the new rows at the end.
     * Example: rows summary, detail, info, detail become summary, detail, detail followed by
     * items. When no info row exists, the loop runs to the end, index equals size and is reset to
     * -1, so nothing is removed.
     */
    override fun showDetails(items: ArrayList<CouponItem>) {
        val collection = couponsAdapter.items
        var index = -1
        if (collection != null) {
            index = 0
            for (next in collection) {
                if ((next as CouponItem).rowType == RowType.ROW_INFO) {
                    break
                }
                ++index
            }
            if (index >= collection.size) {
                index = -1
            }
        }
        if (index != -1) {
            couponsAdapter.removeItem(index)
        }
        couponsAdapter.addItems(items)
    }

    /**
     * Example: with four rows in items and the summary at index 5 of allItems, rows two to four
     * land at indices 6 to 8, and the summary is then expanded. items must hold at least one row,
     * since subList(1, 0) throws. If the item is not found, indexOf gives -1 and the rows go to
     * the front.
     */
    override fun updateItems(position: Int, items: ArrayList<CouponItem>) {
        val adapter = couponsAdapter
        val allItems = adapter.allItems
        val item = adapter.getItem(position)
        // the first entry of the list is skipped, the rest goes right after the item
        allItems.addAll(allItems.indexOf(item) + 1, items.subList(1, items.size))
        adapter.rebuildVisibleItems()
        couponsAdapter.expandItem(position)
    }

    /**
     * The load-more listener is reset first, so paging starts again from the top once the rows are
     * cleared.
     */
    override fun clearItems() {
        loadMoreScrollListener.reset()
        val adapter = couponsAdapter
        adapter.allItems.clear()
        adapter.rebuildVisibleItems()
    }

    /**
     * Shows or hides the adapter's load-more row while a page is loading.
     */
    override fun setRefreshing(isLoading: Boolean) {
        couponsAdapter.loadMoreVisible = isLoading
    }

    override fun notifyCouponsChanged() {
        couponsAdapter.rebuildVisibleItems()
    }

    /**
     * Switches between the list and the empty state. When message is null, the empty title falls
     * back to a formatted string built from the tab title, or an empty string if there is no
     * title. An empty result is also reported to analytics with a count of 0.
     */
    override fun showTribuneMessage(message: String?, isEmpty: Boolean) {
        recyclerViewCouponSummaries.setVisible(!isEmpty)
        layoutSessionRequired.setVisible(false)
        emptyCoupons.setVisible(isEmpty)
        emptyCoupons.findViewById<TextView>(R.id.textViewTitle).text = message
                ?: resourceRepository.getFormattedString(R.string.coupon_list_empty_state_text,
                        arguments?.getString(ARG_TITLE).emptyIfNull())

        emptyCoupons.findViewById<AppCompatButton>(R.id.buttonBackEmptyState)
                .setOnClickListener(CouponsTabClickListener(this, 1))

        val coupon = if (presenter.getCouponCount() == 1) "UV" else "İddaa"
        if (isEmpty) {
            analyticsManager.sendEvent(AnalyticEvents.ClickMyBetsTabs(arguments?.getString(ARG_TITLE), 0, coupon))
        }
    }

    /**
     * A null message leaves the session layout's text unchanged. The list is shown only when no
     * session is required.
     */
    override fun showPlayMessage(message: String?, isSessionRequired: Boolean) {
        layoutSessionRequired.setVisible(isSessionRequired)
        if (message != null) {
            textViewSessionRequired.text = message
        }
        emptyCoupons.setVisible(false)
        recyclerViewCouponSummaries.setVisible(!isSessionRequired)
    }

    override fun onEventBoxImageClick(eventBoxItem: EventBoxItem, imageView: ImageView) {
        analyticsManager.sendEvent(AnalyticEvents.ClickBroadcastIcon(getScreenName()))
        tvPopupHelper.showTvPopup(eventBoxItem, imageView)
    }

    /**
     * Copies the number shown in the popup's textViewNumber to the clipboard as plain text
     * labelled ticketId.
     */
    override fun onCopyButtonClicked(view: View, popupView: View) {
        val ticketId = popupView.findViewById<TextView>(R.id.textViewNumber).text.toString()
        (requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
            .setPrimaryClip(android.content.ClipData.newPlainText("ticketId", ticketId))
    }

    override fun onLinkClick(couponId: String) {
        presenter.deleteCoupon(couponId)
    }

    override fun showNoData() {
        couponsActionListener?.onAction()
    }

    override fun onOddSelected(position: Int, oddPosition: Int, eventId: Long, isSelected: Boolean) {
        presenter.updateSelectionStatus(position, oddPosition, eventId, isSelected)
    }

    override fun onBetRemoved(eventId: Long) {
        presenter.onEventSelected(eventId)
    }

    override fun getType(): CouponStatusType {
        return getCouponsTab()
    }

    /**
     * Only footer rows are passed on to the presenter; other row types are ignored.
     */
    override fun onItemUpdated(couponItem: CouponItem, buttonName: String, tabName: String) {
        if (couponItem is CouponItem.CouponFooter) {
            presenter.onFooterAction(couponItem, buttonName, tabName)
        }
    }

    override fun onCouponPlayClick(position: Int, coupon: Coupon) {
        presenter.shareCoupon(position, coupon)
    }

    override fun showToast(couponId: String) {
        val systemCouponsDialogFragment = SystemCouponsDialogFragment()
        systemCouponsDialogFragment.couponCode = couponId
        systemCouponsDialogFragment.show(childFragmentManager, "SystemCouponsDialogFragment")
    }

    override fun onMatchInfoClick(position: Int, couponId: String) {
        presenter.renameCoupon(position, couponId)
    }

    override fun onSelectionClick(selection: Selection) {
        presenter.removeSelection(selection)
    }

    override fun onCouponSummaryClick(couponSummary: CouponItem.CouponSummary) {
        presenter.onSummaryToggled(couponSummary)
    }

    /**
     * Picks a screen label from the tab status, with every status other than played, won and lost
     * falling into the else branch. It then opens the event card on the odds tab; a null sport
     * type becomes SportType.fromType(null).
     */
    override fun onSportTypeChanged(eventId: Long, sportType: SportType?) {
        val screenClickString = when (getCouponsTab()) {
            CouponStatusType.COUPON_PLAYED -> "Kuponlarım - Devam Eden"
            CouponStatusType.COUPON_WON -> "Kuponlarım - Kazanan"
            CouponStatusType.COUPON_LOST -> "Kuponlarım - Kaybeden"
            else -> "Kuponlarım - Kayıtlı"
        }
        presenter.openEventCard(sportType ?: SportType.fromType(null), eventId, EventCardTabType.ODDS, screenClickString)
    }

    /**
     * Reports the click, then makes sure details are present before the presenter edits the
     * coupon. If the coupon is collapsed with no loaded selections, the presenter fetches them
     * with true as the flag. If it is collapsed with selections, it is expanded and then edited.
     * If it is already expanded, it is edited directly.
     */
    override fun onCouponRemoveClick(position: Int, coupon: Coupon) {
        analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.COUPON, "Sosyal Medyada Paylaş"))
        if (!couponsAdapter.isExpanded(position)) {
            val selections = coupon.selections
            if (selections == null || selections.isEmpty()) {
                presenter.toggleCouponDetail(coupon, position, true)
            } else {
                couponsAdapter.expandItem(position)
                presenter.onCouponEdited(position, coupon)
            }
        } else {
            presenter.onCouponEdited(position, coupon)
        }
    }

    /**
     * eventId must not be null, since the !! throws NullPointerException. sportTypeId is passed to
     * SportType.fromType unchanged.
     */
    override fun onTimeoutClick(sportTypeId: Int?, eventId: Long?) {
        analyticsManager.sendEvent(AnalyticEvents.ClickBroadcastIcon(getScreenName()))

        val screenClickString = when (getCouponsTab()) {
            CouponStatusType.COUPON_PLAYED -> "Kuponlarım - Devam Eden"
            CouponStatusType.COUPON_WON -> "Kuponlarım - Kazanan"
            CouponStatusType.COUPON_LOST -> "Kuponlarım - Kaybeden"
            else -> "Kuponlarım - Kayıtlı"
        }
        presenter.openEventCard(SportType.fromType(sportTypeId), eventId!!, EventCardTabType.ODDS, screenClickString)
    }

    /**
     * Collects the coupon's rows from the adapter's items and opens the share sheet with them.
     */
    override fun showShareDialog(sportName: String, leaguesStr: String?, couponId: String,
                                 coupon: Coupon, couponIndex: Int) {
        val couponItems = couponsAdapter.items
        val selections = coupon.selections

        // The range starts at couponIndex. When selections exist, it covers the summary, one row
        // per selection and one more row: couponIndex 3 with 4 selections takes indices 3 to 8.
        // Without selections, only the row at couponIndex is taken. The end must not exceed the
        // item count, or subList throws.
        val tabItems = couponItems.subList(couponIndex,
                if (selections != null) selections.size + couponIndex + 2 else couponIndex + 1)

        getCouponsSection()

        // This when has no else branch, so every CouponStatusType constant needs a branch here for
        // the code to compile.
        val screenClickString = when (getCouponsTab()) {
            CouponStatusType.COUPON_PLAYED -> "Kuponlarım - Devam Edenler"
            CouponStatusType.COUPON_WON -> "Kuponlarım - Kazananlar"
            CouponStatusType.COUPON_LOST -> "Kuponlarım - Kaybedenler"
            CouponStatusType.COUPON_SAVED -> "Kayıtlı Kuponlarım"
            CouponStatusType.COUPON_REJECTED -> "Kuponlarım - Onaylanmayanlar"
        }

        val shareDescription = if (coupon.hasLiveEvent) getString(R.string.coupon_hashtag_live) else getString(R.string.coupon_hashtag)

        // The rows are copied into a new CopyOnWriteArrayList, so later changes to the adapter's
        // list do not alter what the share sheet holds.
        val reviewItems = CopyOnWriteArrayList<CouponItem>()
        reviewItems.addAll(tabItems)

        val shareMedia = ShareMedia(sportName, leaguesStr, screenClickString,
                null, null,
                coupon,
                null, null, shareDescription, reviewItems,
                null, null, null)

        val shareFragment = ShareFragment()
        shareFragment.shareMedia = shareMedia
        shareFragment.show(childFragmentManager, "share_dialog_fragment")
    }

    /**
     * Returns the selection of the first visible detail row with this event id, or null when none
     * matches.
     */
    override fun findSelection(eventId: Long): Selection? {
        for (couponItem in couponsAdapter.allItems) {
            if ((couponItem as? ParentItem)?.isHidden() != true) {
                if (couponItem.rowType == RowType.ROW_DETAIL) {
                    val selection = (couponItem as CouponItem.CouponDetail).selection
                    if (selection.eventId == eventId) {
                        return selection
                    }
                }
            }
        }
        return null
    }

    /**
     * Shows the postponed-match dialog; its action button opens a help page through the navigator.
     */
    override fun onRefreshRequested() {
        alertDialogFactory.showMarketInfoDialog(
                getString(R.string.coupon_detail_postpone_title),
                resourceRepository.getStringRes(R.string.coupons_match_postponed_status),
                resourceRepository.getStringRes(R.string.coupon_detail_postpone_click)
        ) {
            navigator.createViewUrlNavigation("https://www.sports-betting.example/yardim-konulari").start()
        }
    }

    /**
     * Indexes the response by sbsEventId, skipping null ids and letting a later duplicate
     * overwrite an earlier one. It then sets the score on every matching visible detail row. Rows
     * whose event is not in the response keep their previous score.
     */
    override fun showScores(scoreListResponse: ScoreListResponse) {
        val adapter = couponsAdapter
        val map = LinkedHashMap<Long, ScoreResponse>()
        val list = scoreListResponse.eventScores
        if (list != null) {
            for (scoreResponse in list) {
                val eventId = scoreResponse.sbsEventId
                if (eventId != null) {
                    map[eventId] = scoreResponse
                }
            }
        }
        for (couponItem in adapter.allItems) {
            if ((couponItem as? ParentItem)?.isHidden() != true) {
                if (couponItem.rowType == RowType.ROW_DETAIL) {
                    val couponDetail = couponItem as CouponItem.CouponDetail
                    val selection = couponDetail.selection
                    val eventId = selection.eventId
                    if (map.containsKey(eventId)) {
                        selection.scoreResponse = map[eventId]
                    }
                }
            }
        }
        adapter.rebuildVisibleItems()
    }

    override fun onResume() {
        super.onResume()
        // Tribune updates are enabled while the fragment is resumed and disabled again in onPause.
        presenter.setTribuneEnabled(true)
        // An empty adapter loads from scratch. Otherwise the parent, if it implements
        // CouponsRefreshListener, is asked to refresh.
        if ((couponsAdapter.items?.size ?: 0) == 0) {
            loadCoupons()
        } else {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is CouponsRefreshListener) {
                parentFragment.requestRefresh()
            }
        }
        if (getCouponsTab() == CouponStatusType.COUPON_SAVED) {
            analyticsManager.sendEvent(AnalyticEvents.ViewSavedCoupon())
        }

        // The rating timer is considered only on the won tab, only for a logged-in user, and only
        // when deviceInfoHelper reports Google Play services available.
        if (getCouponsTab() == CouponStatusType.COUPON_WON) {
            if (sessionManager.isLoggedIn) {
                if (deviceInfoHelper.isGmsAvailable()) {
                    // A missing config or a missing duration gives a delay of 0 seconds.
                    val delaySeconds = cmsConfigDataRepository.config?.inappRatingDuration.orZero().toLong()
                    val lastDisplayDate = localStorage.preferences.getLong("inapp_rating_display_date", 0L)
                    val frequency = cmsConfigDataRepository.config?.inappRatingFrequencyAnd ?: 3.0
                    // minimum time between two rating popups: 12 / frequency days, in milliseconds
                    val interval = 12 / frequency * 24 * 60 * 60 * 1000
                    // With the default frequency of 3.0, the interval is 12 / 3 = 4 days, or
                    // 345,600,000 ms. A stored date of 0 means no display has been recorded, so
                    // the first check passes. A frequency of 0.0 makes the interval Infinity, and
                    // the timer never starts.
                    if (Calendar.getInstance().time.time - lastDisplayDate > interval) {
                        // The timer runs for delaySeconds * 1000 ms and is kept in startTimer so
                        // that leaving the screen can cancel it.
                        val timer = CouponsTabFragmentStartTimerClosure(this, delaySeconds * 1000)
                        startTimer = timer
                        timer.start()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.setTribuneEnabled(false)

        // Cancelling here stops a pending timer when the screen is left. onResume starts a new one
        // if the interval still allows it.
        startTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        startTimer?.cancel()
    }

    override fun onDestroyView() {
        // Unregistering before super pairs with the registration in setupView.
        betManager.removeSelectedChangeListener(this)
        super.onDestroyView()
    }

    fun getCouponsTab(): CouponStatusType {
        // The cast has no null fallback. Calling this without the tab type argument, or before
        // arguments are set, throws.
        return arguments?.getSerializable(ARG_COUPONS_TAB_TYPE) as CouponStatusType
    }

    fun getCouponsSection(): CouponsSectionType {
        // The same rule holds for the section argument: a missing value makes the cast throw.
        return arguments?.getSerializable(ARG_SECTION) as CouponsSectionType
    }

    companion object {
        private const val ARG_COUPONS_TAB_TYPE = "couponsTab"
        private const val ARG_COUPONS_UV_TYPE = "couponsUVType"
        private const val ARG_INDEX = "index"
        private const val ARG_SECTION = "section"
        const val ARG_TITLE = "title"

        /**
         * Every value except actionListener goes into the arguments bundle. setupView, the getters
         * and the analytics calls read those values later.
         */
        fun newInstance(couponsUVType: Int, couponsTab: CouponStatusType, index: Int,
                        section: CouponsSectionType, title: String,
                        actionListener: CouponsActionListener): CouponsTabFragment {
            val couponsTabFragment = CouponsTabFragment()
            couponsTabFragment.couponsActionListener = actionListener
            couponsTabFragment.arguments = bundleOf(
                    ARG_COUPONS_UV_TYPE to couponsUVType,
                    ARG_COUPONS_TAB_TYPE to couponsTab,
                    ARG_INDEX to index,
                    ARG_SECTION to section,
                    ARG_TITLE to title
            )
            return couponsTabFragment
        }
    }
}

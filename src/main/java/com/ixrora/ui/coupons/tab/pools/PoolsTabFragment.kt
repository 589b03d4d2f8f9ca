/*
 * Shows one pools coupon status tab inside a parent coupons screen, following the MVP contract. It
 * forwards resume, swipe refresh, load-more scrolling and item taps to the presenter, and renders
 * what the presenter sends back. Coupons appear in a RecyclerView whose adapter replaces or
 * appends pages; otherwise an empty state with a login or bet button is shown. Coupon details open
 * in a bottom sheet that belongs to the parent fragment's layout. Its visibility, its behavior
 * state and the activity's drawer lock are switched together when the sheet opens and closes.
 */
package com.ixrora.ui.coupons.tab.pools

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.coupons.CouponsFragment
import com.ixrora.ui.coupons.CouponsRefreshListener
import com.ixrora.ui.coupons.tab.TabRefreshListener
import com.ixrora.ui.coupons.tab.mapper.SelbeToMapper
import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.pools.OnSlipSheetCloseListener
import com.ixrora.ui.pools.bet.BetFragment
import com.ixrora.ui.pools.bet.mapper.BetMapper
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.coupons.CouponAdapter
import com.ixrora.ui.pools.coupons.CouponItemListener
import com.ixrora.ui.pools.coupons.model.ButtonType
import com.ixrora.ui.pools.coupons.model.CouponItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.ProgressView
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

/**
 * The fragment is also its own item, load-more and slip-sheet-close listener, so every callback
 * ends in a presenter call or a sheet change here.
 */
class PoolsTabFragment : BaseMvpFragment<PoolsTabContract.Presenter>(), PoolsTabContract.View,
    CouponItemListener, OnLoadMoreListener, OnSlipSheetCloseListener {

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var mapper: SelbeToMapper
    @Inject
    lateinit var betMapper: BetMapper
    @Inject
    lateinit var bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory

    /**
     * Assigned in setupView; reading it before then throws.
     */
    lateinit var loadMoreScrollListener: LoadMoreScrollListener
    /**
     * Belongs to the fragment instance, so the same adapter is reattached when the view is
     * rebuilt; its item listener is assigned in showCoupons.
     */
    val couponAdapter: CouponAdapter = CouponAdapter(null)
    /**
     * Initialised in setupView only when bottomSheetFrameLayout is found at that moment.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun getLayoutId(): Int = R.layout.fragment_pools_tab

    override fun setupView(rootView: View) {
        val linearLayoutManager = LinearLayoutManager(context)
        // Built on the same layout manager that the RecyclerView uses, and reports through this
        // fragment's onLoadMore.
        loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManager)
        loadMoreScrollListener.loadMoreListener = this

        requireView().findViewById<RecyclerView>(R.id.recyclerViewCoupon).apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = couponAdapter
            addOnScrollListener(loadMoreScrollListener)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(TabRefreshListener(this, 1))

        // The sheet frame sits in the parent CouponsFragment's view; if it is missing, no behavior
        // or callback is set up.
        bottomSheetFrameLayout?.let { sheet ->
            bottomSheetBehavior = BottomSheetBehavior.from(sheet)
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                // Relocks the drawer on any collapse, including a drag, matching what
                // onSlipSheetClosed does.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        (activity as? MainActivity)?.setDrawerLocked(true)
                    }
                }
            })
            // Hideable with a zero peek height and collapsed, the sheet stays fully out of sight
            // until showCouponDetail expands it; GONE also takes it out of layout.
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sheet.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the tab given by the "index" argument on every resume; requireArguments throws
        // if the fragment has no arguments.
        presenter.loadCouponsForTab(requireArguments().getInt("index"))
        (parentFragment as? CouponsRefreshListener)?.requestRefresh()
    }

    override fun showLoading() {
        // Keeps the full-screen progress view hidden while a swipe refresh runs, so only one
        // indicator shows.
        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            requireView().findViewById<ProgressView>(R.id.progressView).visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the whole list, swaps the empty state for the list, and sends two analytics events
     * with the coupon count and the status label.
     */
    override fun showCoupons(coupons: ArrayList<CouponItem>, statusIndex: Int) {
        analyticsManager.sendEvent(AnalyticEvents.ViewMyBetsSporTotoPage(coupons.size))
        couponAdapter.replaceItems(coupons)
        // The listener is set after the items are replaced, so taps from this list reach the
        // presenter through this fragment.
        couponAdapter.listener = this
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCoupon).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.constraintLayoutEmptyState).visibility = View.GONE
        analyticsManager.sendEvent(
            AnalyticEvents.ViewSportotoMyBetsPage(
                coupons.size,
                "Kuponlarım",
                getStatusLabel(statusIndex)
            )
        )
        getStatusLabel(statusIndex)
    }

    /**
     * Hides the list and renders the message as HTML; a null message clears the text. Two
     * analytics events report a count of zero.
     */
    override fun showEmptyState(assetName: String?, buttonType: ButtonType?, statusIndex: Int) {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCoupon).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.constraintLayoutEmptyState).visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.textViewEmptyState).text =
            assetName?.let(Utility::fromHtml)
        analyticsManager.sendEvent(
            AnalyticEvents.ViewSportotoMyBetsPage(
                0,
                "Kuponlarım",
                getStatusLabel(statusIndex)
            )
        )
        analyticsManager.sendEvent(AnalyticEvents.ViewMyBetsSporTotoPage(0))
        // LOGIN passes 0 and BET passes 1 to PoolsTabClickListener. Any other or null type leaves
        // the button's earlier text and click listener as they were.
        when (buttonType) {
            ButtonType.LOGIN -> {
                requireView().findViewById<AppCompatButton>(R.id.buttonEmptyState).text =
                    resourceRepository.getString(R.string.button_login)
                requireView().findViewById<AppCompatButton>(R.id.buttonEmptyState)
                    .setOnClickListener(PoolsTabClickListener(this, 0))
            }
            ButtonType.BET -> {
                requireView().findViewById<AppCompatButton>(R.id.buttonEmptyState).text =
                    resourceRepository.getString(R.string.pools_button_play_bet_text)
                requireView().findViewById<AppCompatButton>(R.id.buttonEmptyState)
                    .setOnClickListener(PoolsTabClickListener(this, 1))
            }
            else -> {
            }
        }
    }

    override fun updateCoupons(coupons: ArrayList<*>) {
        // The cast checks only the list type, so callers must pass only CouponItem elements.
        @Suppress("UNCHECKED_CAST")
        couponAdapter.addItems(coupons as ArrayList<CouponItem>)
    }

    override fun setLoadMoreVisible(visible: Boolean) {
        // Tells the adapter whether to show its load-more row.
        couponAdapter.loadMoreVisible = visible
    }

    override fun onLoadMore() {
        // Triggered by loadMoreScrollListener while the user scrolls the list.
        presenter.onLoadMore()
    }

    override fun showErrorMessage(message: String) {
        // Every error message goes through the factory's detail dialog.
        alertDialogFactory.showSelbeToDetailsDialog(message)
    }

    override fun hideLoading() {
        // Finishing a load also asks the parent to refresh, when the parent implements
        // CouponsRefreshListener.
        requireView().findViewById<ProgressView>(R.id.progressView).visibility = View.GONE
        (parentFragment as? CouponsRefreshListener)?.requestRefresh()
    }

    override fun hideRefreshing() {
        // Changes the flag only while a refresh is running.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                false
        }
    }

    /**
     * Does nothing when the parent's sheet frame is absent. Otherwise it unlocks the drawer, shows
     * and expands the sheet, and puts a COUPON-mode BetFragment into the sheet that is built from
     * the response.
     */
    override fun showCouponDetail(couponDetailResponse: SelbeToDetailResponse) {
        val sheet = bottomSheetFrameLayout ?: return
        (activity as? MainActivity)?.setDrawerLocked(false)
        sheet.visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The frame belongs to the parent fragment's view, so the transaction runs on
        // parentFragmentManager rather than on this fragment's child manager.
        val transaction = parentFragmentManager.beginTransaction()
        // Missing summary values fall back through Utility to false, empty, 0 or 0.0. The
        // "couponsTab" argument must hold a CouponStatusType, or the cast throws; its type is
        // mapped to the status label. The new fragment reports its closing to onSlipSheetClosed
        // here.
        transaction.replace(
            sheet.getId(), BetFragment.newInstance(
                BetType.COUPON,
                SelbeToMapper.mapToPlayItems(couponDetailResponse),
                couponDetailResponse.toMappedResponse().resultList,
                couponDetailResponse.toMappedResponse().selbeToStatus,
                Utility.booleanOrFalse(
                    couponDetailResponse.sporTotoCouponResponse?.sporTotoCouponSummary?.playable
                ),
                Utility.orEmpty(
                    couponDetailResponse.sporTotoCouponResponse?.sporTotoCouponSummary?.couponId
                ),
                Utility.intOrZero(
                    couponDetailResponse.sporTotoCouponResponse?.sporTotoCouponSummary?.multiplier
                ),
                Utility.doubleOrZero(
                    couponDetailResponse.sporTotoCouponResponse?.sporTotoCouponSummary?.amount
                ),
                false,
                getStatusLabel((requireArguments().getSerializable("couponsTab") as CouponStatusType).type),
                couponDetailResponse.toMappedResponse().scoreList,
                couponDetailResponse.toMappedResponse().playingList,
                true
            ).apply { slipSheetCloseListener = this@PoolsTabFragment },
            null
        )
        // commit only schedules the replacement, and it throws if called after the host has saved
        // its state.
        transaction.commit()
    }

    override fun onCouponDetailClick(couponId: String, isTotoLotto: Boolean) {
        // An item tap passes just the coupon id to the presenter.
        presenter.loadCouponDetail(couponId)
    }

    override fun onCouponRemoveClick(couponId: String) {
        // The remove tap fetches cancel information first, not the cancellation itself.
        presenter.loadCancelInfo(couponId)
    }

    override fun showCancelCouponDetailDialog(cancelRequest: PoolsCancelRequest) {
        // Outside touches do not dismiss the sheet, and only the positive button calls
        // confirmCancel with the same request.
        bottomSheetDialogBuilderFactory.createAlertFragment(
            iconRes = R.drawable.ic_trash,
            iconTintRes = R.color.jungle_green,
            titleRes = R.string.pools_cancel_coupon_dialog_title,
            message = resourceRepository.getString(R.string.pools_coupon_cancel_approval),
            positiveTextRes = R.string.pools_cancel_coupon_positive_button_text,
            neutralTextRes = R.string.pools_cancel_coupon_neutral_button_text,
            onPositiveClick = {
                presenter.confirmCancel(cancelRequest)
            },
            cancelableOnTouchOutside = false,
            buttonsSplit = false
        )
    }

    override fun onCancelCouponRequested(cancelRequest: PoolsCancelRequest) {
        // This path calls cancelCoupon directly, without the confirmation sheet.
        presenter.cancelCoupon(cancelRequest)
    }

    override fun showCancelResult(cancelResponse: PoolsCancelResponse) {
        // Shows the same success dialog whatever the response contains.
        alertDialogFactory.showPoolsCancelSuccessDialog()
    }

    /**
     * Undoes showCouponDetail by relocking the drawer, hiding the frame and collapsing the sheet.
     * It needs bottomSheetBehavior to have been set in setupView.
     */
    override fun onSlipSheetClosed(position: Int?) {
        (activity as? MainActivity)?.setDrawerLocked(true)
        bottomSheetFrameLayout?.let { it.visibility = View.GONE }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Looked up on each access, so it is null whenever the parent is not a CouponsFragment or has
     * no view.
     */
    val bottomSheetFrameLayout: FrameLayout?
        get() = (parentFragment as? CouponsFragment)?.view
            ?.findViewById(R.id.frameLayoutBottomSheet)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Maps the coupon status tab index to its analytics label
        fun getStatusLabel(statusIndex: Int): String = when (statusIndex) {
            // Indices 0 to 3 follow the status tab order; any other index gives an empty label.
            0 -> "Devam Eden"
            1 -> "Kazanan"
            2 -> "Kaybeden"
            3 -> "Kayıtlı"
            else -> Utility.emptyString(String.Companion)
        }
    }
}

/*
 * Shows coupon items in a tabbed RecyclerView with an empty-state panel, forwarding user actions
 * to a CouponContract presenter and drawing what it sends back through the View methods. Tab
 * switches, resume and hideRefresh ask the presenter to load a tab index, showSelections replaces
 * the list while showCouponItems appends to it, and a LoadMoreScrollListener reports through
 * onLoadMore. Rows report clicks through CouponItemListener, and cancelling goes through a confirm
 * bottom sheet before presenter.cancelCoupon. Several methods cast parentFragment to
 * PoolsFragment, so this fragment needs that parent.
 */
package com.ixrora.ui.pools.coupons

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.pools.PoolsFragment
import com.ixrora.ui.pools.coupons.model.ButtonType
import com.ixrora.ui.pools.coupons.model.CouponItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.fromHtml2
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import com.ixrora.widget.togglemultibutton.ToggleMultiButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pools_coupon.view.*

class CouponFragment : BaseMvpFragment<CouponContract.Presenter>(), CouponContract.View,
    CouponItemListener, OnLoadMoreListener {
    // Tab name from the last showSelections call; showCouponDetail forwards it with the loaded
    // detail.
    private var tabName: String? = null

    @Inject
    lateinit var bottomSheetDialogBuilderFactory : BottomSheetDialogBuilderFactory

    @Inject
    lateinit var alertDialogFactory : AlertDialogFactory

    @Inject
    lateinit var resourceRepository: ResourceRepository

    override fun getLayoutId(): Int {
        return R.layout.fragment_pools_coupon
    }

    // Set in onAttach only when the parent is a PoolsFragment; showCouponDetail reads it, so
    // detail loading needs that parent.
    private lateinit var couponDetailListener : PoolsFragment
    // Built with the fragment as its CouponItemListener, so row remove, detail and cancel actions
    // come back to the methods below.
    private val adapter = CouponAdapter(this)
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener

    override fun setupView(rootView: View) {
        // Each tab switch passes its position to presenter.onItemClick.
        requireView().toggleMultiButton.onSwitchListener = object : ToggleMultiButton.OnSwitchListener {
            override fun onSwitch(position: Int, tabText: String) {
                presenter.onItemClick(position)
            }
        }

        // The scroll listener gets the same layout manager the RecyclerView uses and calls back
        // onLoadMore.
        val layoutManager = LinearLayoutManager(context)
        loadMoreScrollListener = LoadMoreScrollListener(layoutManager)
        loadMoreScrollListener.loadMoreListener = this

        requireView().recyclerViewCoupon.setHasFixedSize(true)
        requireView().recyclerViewCoupon.layoutManager = layoutManager
        requireView().recyclerViewCoupon.adapter = adapter
        requireView().recyclerViewCoupon.addOnScrollListener(loadMoreScrollListener)

        // An optional status argument preselects a tab: "kazanan" gives index 1 for both the
        // presenter and the toggle, and any unmatched value falls back to 0.
        val couponStatus = arguments?.getSerializable("couponStatus") as String?
        if (couponStatus.isNotEmpty()) {
            val tabPos = when (couponStatus) {
                "devameden" -> 0
                "kazanan" -> 1
                "kaybeden" -> 2
                "kayitli" -> 3
                else -> 0
            }
            presenter.onItemClick(tabPos)
            requireView().toggleMultiButton.selectTab(tabPos)
        }
    }

    override fun showActionButton(message: String?, buttonType: ButtonType?, tab: String?) {
        // Swaps the list for the empty-state panel and renders the message as HTML.
        requireView().recyclerViewCoupon.visibility = View.GONE
        requireView().constraintLayoutEmptyState.visibility = View.VISIBLE
        requireView().textViewEmptyState.text = message?.fromHtml2()
        // LOGIN retries through presenter.refresh and BET moves the parent pager to its first
        // page; any other type, null included, leaves the button's earlier text and click listener
        // in place.
        when (buttonType) {
            ButtonType.LOGIN -> {
                requireView().buttonEmptyState.text = resourceRepository.getString(R.string.button_login)
                requireView().buttonEmptyState.setOnClickListener {
                    presenter.refresh()
                }
            }
            ButtonType.BET -> {
                requireView().buttonEmptyState.text =
                    resourceRepository.getString(R.string.pools_button_play_bet_text)
                requireView().buttonEmptyState.setOnClickListener {
                    hideEmptyView()
                }
            }
            else -> {
            }
        }
        // Analytics fire only for a non-null, non-empty tab, with an item count of 0 because no
        // list is shown.
        if (tab != null && tab.length > 0) {
            analyticsManager.trackEvent(AnalyticEvents.ClickMyBetsTabs(tab, 0, ""))
            analyticsManager.trackEvent(
                AnalyticEvents.ViewSportotoMyBetsPage(
                    0,
                    "Süper Toto",
                    tab
                )
            )
        }
    }

    override fun hideProgress() {
        requireView().constraintLayoutEmptyState.visibility = View.GONE
        requireView().recyclerViewCoupon.visibility = View.VISIBLE
    }

    override fun showCouponItems(list: ArrayList<CouponItem>) {
        // Appends to the current items, while showSelections replaces them.
        adapter.addItems(list)
    }

    override fun showMessage(message: String) {
        alertDialogFactory.showSelbeToDetailsDialog(message)
    }

    override fun showCancelResult(poolsCancelResponse: PoolsCancelResponse) {
        alertDialogFactory.showPoolsCancelSuccessDialog()
    }

    override fun showSelections(tabName: String?, data: ArrayList<CouponItem>) {
        analyticsManager.trackEvent(
            AnalyticEvents.ViewSportotoMyBetsPage(
                data.size,
                "Süper Toto",
                tabName.orEmpty()
            )
        )
        // Replaces rather than appends, then shows the list and hides the empty state; the tab
        // name is stored last for showCouponDetail.
        adapter.replaceItems(data)
        requireView().recyclerViewCoupon.visibility = View.VISIBLE
        requireView().constraintLayoutEmptyState.visibility = View.GONE
        analyticsManager.trackEvent(AnalyticEvents.ClickMyBetsTabs(tabName, data.size, ""))
        this.tabName = tabName
    }

    override fun hideRefresh() {
        // Reloads whichever tab the toggle currently shows.
        val itemId =requireView().toggleMultiButton.selectedIndex
        presenter.onItemClick(itemId)
    }

    override fun setLoadMoreVisible(visible: Boolean) {
        adapter.loadMoreVisible = visible
    }

    // Casts the parent to PoolsFragment and moves its pager to page 0.
    override fun hideEmptyView() {
        (this.parentFragment as PoolsFragment).requireView()
            .findViewById<ViewPager>(R.id.viewPagerSporToto).currentItem = 0
    }

    // Closes the parent's slip sheet; hideKeyboard reopens it.
    override fun showProgress() {
        (this.parentFragment as PoolsFragment).dismissSlipSheet()
    }

    override fun hideKeyboard() {
        (this.parentFragment as PoolsFragment).showSlipSheet()
    }

    override fun onCancelCouponRequested(request: PoolsCancelRequest) {
        presenter.confirmCancel(request)
    }

    // Load-more events from the scroll listener go to presenter.onStart.
    override fun onLoadMore() {
        presenter.onStart()
    }


    override fun onCouponDetailClick(couponId: String, hasDetail: Boolean) {
        presenter.fetchCouponDetail(couponId)
    }

    override fun showCouponDetail(selbeToDetailResponse: SelbeToDetailResponse) {
        // Hands the detail to the parent's presenter with the tab name from the last
        // showSelections, which is null if none has been shown yet.
        couponDetailListener.presenter.onCouponDetailLoaded(
            selbeToDetailResponse,
            tabName
        )
    }

    override fun onCouponRemoveClick(couponId: String) {
        presenter.onCouponSelected(couponId)
    }

    override fun hideCancelDialog() {
           loadMoreScrollListener.reset()
    }

    // A row's request reaches presenter.confirmCancel through onCancelCouponRequested, and this
    // sheet's positive button sends the same request to presenter.cancelCoupon; no neutral handler
    // is set here.
    override fun showCancelConfirm(poolsCancelRequest: PoolsCancelRequest) {
        bottomSheetDialogBuilderFactory.createAlertFragment(
            message = resourceRepository.getString(R.string.pools_coupon_cancel_approval),
            iconRes = R.drawable.ic_trash,
            titleRes = R.string.pools_cancel_coupon_dialog_title,
            positiveTextRes = R.string.pools_cancel_coupon_positive_button_text,
            neutralTextRes = R.string.pools_cancel_coupon_neutral_button_text,
            onPositiveClick = { presenter.cancelCoupon(poolsCancelRequest) }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The type check means a parent of another type leaves couponDetailListener unset
            // instead of failing here.
            if (parentFragment is PoolsFragment) {
                couponDetailListener = parentFragment as PoolsFragment
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement CouponDetailListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the tab the toggle shows.
        presenter.loadPage(requireView().toggleMultiButton.selectedIndex)
    }

    companion object
}

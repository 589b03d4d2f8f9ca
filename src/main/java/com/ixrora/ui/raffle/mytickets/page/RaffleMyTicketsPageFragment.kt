/*
 * Shows one page of the user's raffle tickets: ongoing tickets when the page type is 1, resulted
 * tickets for any other value. When the view is ready it asks the presenter for the first page,
 * and scrolling to the end asks for more with refresh set to true. The presenter answers through
 * showTickets (replace), appendTickets, showEmptyState or showGeneralServerError. Before the view
 * is destroyed the presenter's page counter is reset, so a recreated view starts again from the
 * first page.
 */
package com.ixrora.ui.raffle.mytickets.page

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponClickListener
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyTicketsPageAdapter
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import javax.inject.Inject
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController

class RaffleMyTicketsPageFragment : BaseJaldaRixFragment<RaffleMyTicketsPageContract.Presenter>(),
    RaffleMyTicketsPageContract.View, OnLoadMoreListener, RaffleCouponClickListener {

    @Inject
    lateinit var navigationController: JaldaRixNavigationController
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var navigator: Navigator

    companion object {
        /**
         * The page type is stored in the arguments bundle so it survives fragment recreation, and
         * onCreate reads it back under the same PAGE_TYPE key.
         */
        fun newInstance(pageType: Int): RaffleMyTicketsPageFragment {
            return RaffleMyTicketsPageFragment().apply {
                arguments = bundleOf(PAGE_TYPE to pageType)
            }
        }
    }

    /**
     * Defaults to the ongoing page (1) until onCreate reads the argument.
     */
    private var pageType: Int = 1
    /**
     * Created in setupView, so the view callbacks that use it must not run before setupView.
     */
    lateinit var adapter: RaffleMyTicketsPageAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_raffle_my_tickets_page
    }

    override fun setupView(rootView: View) {
        // The fragment is passed as the click listener, so coupon taps in the list reach
        // onCouponClicked.
        adapter = RaffleMyTicketsPageAdapter(resourceRepo, this)

        with(requireView().findViewById<RecyclerView>(com.ixrora.app.R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside this with block a bare adapter would
            // mean the RecyclerView's own adapter property.
            adapter = this@RaffleMyTicketsPageFragment.adapter
            // The load-more listener shares the list's LinearLayoutManager, and its callback lands
            // in onLoadMore.
            addOnScrollListener((layoutManager as LinearLayoutManager).let {
                LoadMoreScrollListener(it).apply {
                    loadMoreListener = this@RaffleMyTicketsPageFragment
                }
            })
        }

    }

    override fun onViewReady() {
        // refresh false makes the presenter answer with showTickets, which replaces the list
        // instead of appending to it.
        presenter.loadCoupons(pageType, false)
    }

    override fun onBeforeDestroyView() {
        // Sets the presenter's page index back to 0 so the next view does not continue from a
        // later page.
        presenter.reset()
    }

    override fun showTickets(
        list: ArrayList<RaffleMyCouponsItem>,
        raffleCount: Int,
        totalCouponCount: Int
    ) {
        // Replaces whatever the adapter held, so a first-page result never stacks on older items.
        adapter.replaceItems(list)
        requireView().findViewById<RecyclerView>(com.ixrora.app.R.id.recyclerView)
            .setVisibleOrGone(true)
        requireView().findViewById<LinearLayoutCompat>(com.ixrora.app.R.id.linearLayoutEmpty)
            .setVisibleOrGone(false)

        // This local shadows the pageType field and holds only the label sent with the analytics
        // event; the 1/other split matches the presenter's status filter.
        val pageType = if (pageType == 1) "Devam Eden" else "Sonuçlanan"

        // raffleCount is the response's totalElements, and totalCouponCount sums couponCount over
        // the first page only, e.g. coupons with counts 2 and 3 give 5.
        analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewMyTicketsInRaffle(raffleCount, totalCouponCount, pageType))
    }

    override fun appendTickets(list: ArrayList<RaffleMyCouponsItem>) {
        adapter.addItems(list)
    }

    override fun showGeneralServerError() {
        // Both callbacks do the same thing: they open main navigation on the SANTRA tab and finish
        // this screen once it has started.
        alertDialogFactory.showRaffleCouponBuyDialog(
            resourceRepo.getStringByKey("description_raffle_ticket_purchase_generic_error"),
            resourceRepo.getStringByKey("title_raffle_ticket_purchase_generic_error"),
            resourceRepo.getStringByKey("button_raffle_draws_main_page"), {
                navigator.createMainNavigation(HomeTabType.SANTRA).apply {
                    finishAfterStart = true
                }.start()
            },
            {
                navigator.createMainNavigation(HomeTabType.SANTRA).apply {
                    finishAfterStart = true
                }.start()
            })
    }

    override fun showEmptyState() {
        // The list is hidden and the empty layout is shown. Its back button opens raffle home on
        // the first tab (currentItem = 0).
        requireView().findViewById<RecyclerView>(com.ixrora.app.R.id.recyclerView)
            .setVisibleOrGone(false)
        requireView().findViewById<LinearLayoutCompat>(com.ixrora.app.R.id.linearLayoutEmpty)
            .setVisibleOrGone(true)
        requireView().findViewById<AppCompatButton>(com.ixrora.app.R.id.appCompatTextViewBack).apply {
            text = resourceRepo.getStringByKey("button_turn_back_to_raffle")
            setOnClickListener {
                navigationController.openRaffleHome(currentItem = 0)
            }
        }

        // The empty message follows the same rule: page type 1 gets the ongoing text and every
        // other value gets the resulted text.
        if (pageType == 1) {
            requireView().findViewById<AppCompatTextView>(com.ixrora.app.R.id.appCompatTextViewEmptyText).text =
                resourceRepo.getStringByKey("description_raffle_tickets_ongoing_empty")
        } else {
            requireView().findViewById<AppCompatTextView>(com.ixrora.app.R.id.appCompatTextViewEmptyText).text =
                resourceRepo.getStringByKey("description_raffle_tickets_resulted_empty")
        }
    }

    override fun onLoadMore() {
        // No page index is passed here, because the presenter keeps the index itself; refresh true
        // makes the result go through appendTickets.
        presenter.loadCoupons(pageType, true)
    }

    override fun getBackgroundRes(): Int {
        return R.color.black_four
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the page falls back to 1. If the bundle exists but lacks the key,
        // Bundle.getInt returns 0, which is then treated as the resulted page.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 1
    }

    override fun isPageVisible(): Boolean {
        return true
    }

    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isHistoryEnabled(): Boolean {
        return true
    }

    override fun isFavoriteEnabled(): Boolean {
        return true
    }

    /**
     * The drawId comes from the adapter's clicked item and opens that draw's coupon detail.
     */
    override fun onCouponClicked(drawId: String) {
        navigationController.openRaffleMyCouponDetail(drawId)
    }

    override fun onBarcodeClicked(position: Int, barcode: String) {
    }
}

/**
 * Bundle key shared by newInstance (write) and onCreate (read).
 */
private const val PAGE_TYPE = "PAGE_TYPE"

/*
 * Shows one draw's coupons as a RecyclerView list, on a screen where play, history and favorites
 * are switched off. onCreate reads the draw id from the "DRAW_ID" argument, and setupView builds
 * the adapter and the balance text. onResume asks the presenter for coupons, and these come back
 * through showCoupons or showGeneralServerError. A logged-out user is sent to login from
 * onViewReady, and loading only starts on a later resume once the session is logged in. Barcode
 * taps open the raffle detail screen tagged with the MYCOUPONS source.
 */
package com.ixrora.ui.raffle.mytickets.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.session.SessionManager
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponClickListener
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyTicketsPageAdapter
import com.ixrora.ui.raffle.rafflelist.RaffleListMapper
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController

class RaffleMyCouponDetailFragment :
  BaseJaldaRixFragment<RaffleMyCouponDetailContract.Presenter>(), RaffleMyCouponDetailContract.View, RaffleCouponClickListener {

    @Inject
    lateinit var navigationController: JaldaRixNavigationController

    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var navigator: Navigator

    private lateinit var adapter: RaffleMyTicketsPageAdapter
    /**
     * Stays empty until onCreate reads the argument, and stays empty if no "DRAW_ID" argument is
     * set.
     */
    private var drawId: String = ""

    companion object {}

    override fun getBackgroundRes(): Int {
        return R.color.black_four
    }

    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isPageVisible(): Boolean {
        return true
    }

    override fun isHistoryEnabled(): Boolean {
        return false
    }

    override fun isFavoriteEnabled(): Boolean {
        return false
    }

    override fun showGeneralServerError() {
        // Both callbacks open the main navigation on the SANTRA tab with finishAfterStart set, so
        // either button leaves this screen the same way.
        alertDialogFactory.showRaffleCouponBuyDialog(
            resourceRepository.getString("description_raffle_ticket_purchase_generic_error"),
            resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            resourceRepository.getString("button_raffle_draws_main_page"),
            {
                navigator.createMainNavigation(HomeTabType.SANTRA)
                    .apply { finishAfterStart = true }
                    .start()
            }, {
                navigator.createMainNavigation(HomeTabType.SANTRA)
                    .apply { finishAfterStart = true }
                    .start()
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_raffle_coupon_detail
    }

    override fun setupView(rootView: android.view.View) {
        rootView.findViewById<AppCompatImageView>(R.id.raffle_detail_backbutton).setOnClickListener { requireActivity().onBackPressed() }
        val money = rootView.findViewById<AppCompatTextView>(R.id.raffle_detail_amount)

        // A logged-in user sees the session balance formatted by MoneyFormatBuilder with
        // withDecimalsWhenFractional and penny enabled, and a logged-out user sees empty text.
        money.text = if (sessionManager.isLoggedIn) {
            Money.MoneyFormatBuilder(sessionManager.money)
                .withDecimalsWhenFractional(true)
                .penny(true)
                .toString()
                .run {
                    SpannableString(this).apply { setSpan(RelativeSizeSpan(1f), 0, this@run.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
                }
                .toString()
        } else {
            String.emptyString()
        }

        // The fragment is its own click listener, so barcode and coupon taps from the rows come
        // back to it.
        adapter = RaffleMyTicketsPageAdapter(resourceRepository, this)

        rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun onViewReady() {
        if (!sessionManager.isLoggedIn) {
            // Opens login for the raffle game type, and the coupons are then requested in onResume
            // once the session is logged in.
            openLogin(DigitalGameType.RAFFLE.gameType, false)
        }
    }

    override fun showCoupons(couponsList: ArrayList<RaffleMyCouponsItem>) {
        // Replaces the whole list, so once a non-empty result arrives the itemCount check in
        // onResume stops further loads.
        adapter.replaceItems(couponsList)
    }

    override fun onBarcodeClicked(position: Int, barcode: String) {
        // Passes on the tapped row position and barcode, and tags the request with the MYCOUPONS
        // source name.
        navigationController.openRaffleDetail(position, barcode, RaffleListMapper.RaffleSourceType.MYCOUPONS.name)
    }


    override fun onCouponClicked(drawId: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawId = arguments?.getString("DRAW_ID") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        // Tells the base fragment that the page is selected and visible before super.onDetach
        // runs.
        notifyPageSelected(true)
        notifyPageVisible(true)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Loading needs a logged-in session and an empty adapter. An empty result therefore
        // triggers another load on every resume, while a filled list is kept. This check relies on
        // setupView having created the adapter before the first resume.
        if (sessionManager.isLoggedIn && adapter.itemCount == 0) {
            // Reads the argument again so the request uses the fragment's current arguments rather
            // than only the value taken in onCreate.
            drawId = arguments?.getString("DRAW_ID") ?: ""
            presenter.loadCoupons(drawId)
        }
    }
}

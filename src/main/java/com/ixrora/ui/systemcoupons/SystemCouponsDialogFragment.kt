/*
 * Shows the coupons of one system bet in a dialog and lets the presenter read and update them
 * through the view contract. initViews wires the dismiss gesture and a vertical RecyclerView to a
 * new adapter. onViewReady then asks the presenter to load couponCode, and setCoupons fills the
 * adapter. The adapter's item list is the one shared state: score methods change event rows in
 * place and then refresh the whole list, while winningMarkets, coupons and findBetById only read
 * it. Event rows are told apart from other rows only by viewType and are then cast to CouponEvent.
 */
package com.ixrora.ui.systemcoupons

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.domain.usecase.betslip.model.Bet
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.systemcoupons.model.SystemCoupon
import com.ixrora.ui.systemcoupons.model.SystemCoupon.CouponEvent
import com.ixrora.ui.systemcoupons.model.ViewType
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.ProgressView

class SystemCouponsDialogFragment : BaseMvpDialogFragment<SystemCouponsContract.Presenter>(), SystemCouponsContract.View {
    lateinit var systemCouponsAdapter: SystemCouponsAdapter
    var couponCode: String? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_system
    }

    override fun initViews(dialogView: android.view.View) {
        (dialogView as DialogContainerLayout).dismissListener = DialogContainerLayout.DismissListener { dismissDialog() }
        // The adapter is created only here, so any method that touches systemCouponsAdapter before
        // initViews throws on the uninitialized lateinit property.
        systemCouponsAdapter = SystemCouponsAdapter()
        val recyclerViewSystemCombined: RecyclerView =
            this.requireView().findViewById<RecyclerView>(R.id.recyclerViewSystemCombined)
        recyclerViewSystemCombined.setLayoutManager(LinearLayoutManager(recyclerViewSystemCombined.getContext()))
        recyclerViewSystemCombined.setAdapter(systemCouponsAdapter)
    }

    /**
     * While loading, the progress view is shown and the list hidden, and when loading ends the
     * list is shown and the progress view hidden.
     */
    override fun toggleLoading(loading: Boolean) {
        ViewUtil.setVisibleOrGone(this.requireView().findViewById<ProgressView>(R.id.progressView), loading)
        ViewUtil.setVisibleOrGone(
            this.requireView().findViewById<RecyclerView>(R.id.recyclerViewSystemCombined),
            !loading
        )
    }

    /**
     * Rows whose event id has no entry in the map keep their current response, so a partial map
     * never clears a score.
     */
    override fun applyScoreResponses(scoreResponseMap: LinkedHashMap<Long, ScoreResponse>) {
        val originalItems: MutableList<SystemCoupon> = systemCouponsAdapter.items
        val iterator: Iterator<SystemCoupon> = originalItems.iterator()
        while (iterator.hasNext()) {
            val systemCoupon: SystemCoupon = iterator.next()
            if (systemCoupon.viewType == ViewType.EVENT.type) {
                // The cast relies on every row with the EVENT view type being a CouponEvent, and
                // any other class with that type would throw ClassCastException.
                val couponEvent: CouponEvent = systemCoupon as CouponEvent
                val bet: Bet = couponEvent.bet
                if (scoreResponseMap.containsKey(bet.eventId)) {
                    couponEvent.scoreResponse = scoreResponseMap[bet.eventId]
                }
            }
        }
        // One full refresh after the loop covers every row that changed.
        systemCouponsAdapter.notifyDataSetChanged()
    }

    override fun onViewReady() {
        // couponCode is read only here, so it must be set before the view is ready. A null code is
        // passed on to the presenter as it is.
        presenter.loadCoupons(couponCode)
    }

    // Distinct markets of live, undecided bets in the supported sports
    override val winningMarkets: ArrayList<WinningLosingMarket>
        get() {
            val winningLosingMarketList: ArrayList<WinningLosingMarket> = ArrayList()
            val originalItems: ArrayList<SystemCoupon> = systemCouponsAdapter.items
            var i = 0
            while (i < originalItems.size) {
                val systemCoupon: SystemCoupon = originalItems[i]
                if (systemCoupon.viewType == ViewType.EVENT.type) {
                    val couponEvent: CouponEvent = systemCoupon as CouponEvent
                    // The sport codes that count as live-trackable. Bets in any other sport are
                    // never reported.
                    val liveSports: List<Int> = listOf(
                        SportType.FOOTBALL.type,
                        SportType.BASKETBALL.type,
                        SportType.TENNIS.type,
                        SportType.VOLLEYBALL.type,
                        SportType.ICE_HOCKEY.type
                    )
                    val bet: Bet = couponEvent.bet
                    val isLiveSport: Boolean = liveSports.contains(bet.sportType)
                    // Any status other than LOST or WON counts as undecided.
                    val notFinalResult: Boolean = !listOf(WinningStatus.LOST, WinningStatus.WON)
                        .contains(bet.winningStatus)
                    // Duplicates are matched on market, outcome and event together. For example,
                    // two rows for event 7, market 5, outcome 1 give one entry, while event 7,
                    // market 5, outcome 2 gives a second one.
                    val con1: Boolean = winningLosingMarketList.any { winningLosingMarket -> winningLosingMarket.marketId == bet.marketId && winningLosingMarket.outcomeNo == bet.marketOutcomeNo && winningLosingMarket.eventId == bet.eventId }
                    // The result keeps the order in which qualifying rows first appear in the
                    // adapter.
                    if (!con1 && bet.isLive && isLiveSport && notFinalResult) {
                        winningLosingMarketList.add(
                            WinningLosingMarket(
                                bet.marketId,
                                bet.marketOutcomeNo,
                                bet.eventId
                            )
                        )
                    }
                }
                ++i
            }
            return winningLosingMarketList
        }

    override fun setCoupons(coupons: ArrayList<SystemCoupon>) {
        systemCouponsAdapter.replaceItems(coupons)
    }

    /**
     * The loop does not stop at a match, so every event row with this eventId gets the score.
     */
    override fun updateScore(eventId: Long, score: Score) {
        val originalItems: MutableList<SystemCoupon> = systemCouponsAdapter.items
        var i = 0

        while (i < originalItems.size) {
            val systemCoupon: SystemCoupon = originalItems[i]
            if (systemCoupon.viewType == ViewType.EVENT.type) {
                val couponEvent: CouponEvent = systemCoupon as CouponEvent
                val bet: Bet = couponEvent.bet
                if (bet.eventId == eventId) {
                    val scoreResponse: ScoreResponse? = couponEvent.scoreResponse
                    // An existing response is changed in place so its other fields survive.
                    // Without one, a new response is built that carries only the score and the
                    // eventId.
                    if (scoreResponse != null) {
                        scoreResponse.currentScore = score
                    } else {
                        couponEvent.scoreResponse =
                            ScoreResponse(
                                null,
                                null,
                                null,
                                score,
                                eventId,
                                null
                            )
                    }
                }
            }
            ++i
        }
        // The list is refreshed even when no row matched.
        systemCouponsAdapter.notifyDataSetChanged()
    }

    override fun finish() {
        dismissDialog()
    }

    override fun notifyAdapterChanged() {
        systemCouponsAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hands back whatever the adapter's items getter returns. Changes made through it reach the
     * screen only after notifyAdapterChanged.
     */
    override val coupons: ArrayList<SystemCoupon>
        get() = systemCouponsAdapter.items

    /**
     * Returns the bet of the first event row with this eventId and skips non-event rows before the
     * cast.
     */
    override fun findBetById(eventId: Long): Bet? {
        for (systemCoupon: SystemCoupon in systemCouponsAdapter.items) {
            if (systemCoupon.viewType == ViewType.EVENT.type && (systemCoupon as CouponEvent).bet
                    .eventId == eventId
            ) {
                // The cast in the condition smart-casts systemCoupon to CouponEvent here, so bet
                // is read without a second cast.
                return systemCoupon.bet
            }
        }
        return null
    }

    companion object {
        const val defaultValue: Int = 0
    }
}

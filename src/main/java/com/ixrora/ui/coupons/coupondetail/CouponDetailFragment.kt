/*
 * Shows one coupon as a list of rows and serves as the view for its presenter. The presenter
 * pushes rows in through showCoupons and scores through showScores and updateScore. It reads the
 * adapter's rows back through couponItems, selections and getSelection. Adapter taps and bet slip
 * changes from BetManager are passed on as presenter calls. The coupon is loaded from the
 * "externalCouponId" argument when the activity is created and again on each refresh, with an
 * empty id when the argument is absent. setupView registers with BetManager and onDestroyView
 * unregisters, so the listener is held only while the view exists.
 */
package com.ixrora.ui.coupons.coupondetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.DialogActionClickListener
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.CouponsDivider
import com.ixrora.ui.coupons.tab.RowType
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.util.extensions.ViewUtil
import kotlinx.android.synthetic.main.fragment_coupon_detail.*
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class CouponDetailFragment : BaseMainFragment<CouponDetailContract.Presenter>(), CouponDetailContract.View,
        BetSelectedChangeListener {

    @Inject lateinit var betManager: BetManager
    /**
     * The adapter belongs to the fragment instance, not to the view. Of its click callbacks, only
     * item updates, selection taps, sport type changes and match info taps reach the presenter;
     * the rest are left empty here.
     */
    private val couponAdapter = CouponDetailAdapter(object : CouponsTabRecyclerAdapter.CouponItemClickListener {
        override fun onItemUpdated(item: CouponItem, buttonName: String, tabName: String) {
            presenter.onCouponClicked(item)
        }

        override fun onEventBoxImageClick(item: EventBoxItem, imageView: ImageView) {
        }

        override fun onSelectionClick(selection: Selection) {
            presenter.onSelectionTapped(selection)
        }

        override fun onCouponSummaryClick(couponSummary: CouponItem.CouponSummary) {
        }

        override fun onRefreshRequested() {
        }

        override fun onSportTypeChanged(eventId: Long, sportType: SportType?) {
            // A null sport type is sent as OTHER's type, so the presenter always receives a type
            // value.
            presenter.onScoreChanged((sportType ?: SportType.OTHER).type, eventId)
        }

        override fun onCouponActionClick(view: View, position: Int, item: Coupon) {

        }

        override fun onCouponPlayClick(position: Int, item: Coupon) {

        }

        override fun onTimeoutClick(timeout: Int?, matchType: Long?) {

        }

        override fun onCouponViewClick(view: View, position: Int, item: Coupon) {

        }

        override fun onMatchInfoClick(position: Int, couponId: String) {
            presenter.onScoreUpdated(position, couponId)
        }

        override fun onLinkClick(couponId: String) {
        }

        override fun onCouponRemoveClick(position: Int, item: Coupon) {
        }

        override fun onCopyButtonClicked(view: View, popupView: View) {
        }
    })

    override val isDrawerEnabled: Boolean
        get() = true

    override fun getScreenName(): String = "Kupon Detay"

    override fun setProgressVisible(visible: Boolean) {
        ViewUtil.setVisibleOrGone(progressView, visible)
    }

    /**
     * Collects the markets whose result can still change. A detail row qualifies when the current
     * time is past its eventDate, its sport is one of the five listed types, and its status is
     * neither LOST nor WON. A market that repeats the same marketId, outcomeNo and eventId is
     * added once, so two rows for event 7, market 3, outcome 1 give a single entry. The result is
     * a new ArrayList built from the collected list.
     */
    override val selections: ArrayList<WinningLosingMarket>
        get() {
            val markets = mutableListOf<WinningLosingMarket>()
            for (index in 0 until couponAdapter.items.size) {
                if (couponAdapter.items[index].rowType == RowType.ROW_DETAIL) {
                    // Rows of type ROW_DETAIL are cast to CouponDetail; a row of any other class
                    // with that type would throw ClassCastException here.
                    val couponDetail = couponAdapter.items[index] as CouponItem.CouponDetail
                    // timeInMillis is epoch time, so the GMT+03 zone does not change the value
                    // compared with eventDate.
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03"))
                    val time = calendar.timeInMillis
                    val hasEventDate = time > couponDetail.selection.eventDate
                    val containsValidSportType = listOf(SportType.FOOTBALL.type, SportType.BASKETBALL.type, SportType.TENNIS.type,
                            SportType.VOLLEYBALL.type, SportType.ICE_HOCKEY.type).contains(couponDetail.selection.sportType)
                    val isUnsettled = !listOf(WinningStatus.LOST, WinningStatus.WON).contains(couponDetail.selection.winningStatus)
                    val isAdded = markets.any { it.marketId == couponDetail.selection.marketId && it.outcomeNo == couponDetail.selection.marketOutcomeNo && it.eventId == couponDetail.selection.eventId }
                    if (!isAdded && hasEventDate && containsValidSportType && isUnsettled) {
                        val winningLosingMarket = WinningLosingMarket(couponDetail.selection.marketId, couponDetail.selection.marketOutcomeNo, couponDetail.selection.eventId)
                        markets.add(winningLosingMarket)
                    }
                }
            }
            return ArrayList(markets)
        }

    /**
     * Gives every detail row for the event a new ScoreResponse that holds only the event id and
     * the new score. Rows whose scoreResponse is still null are skipped, so a live score only
     * reaches events that already received one, for example from showScores. The list is redrawn
     * once after the loop.
     */
    override fun updateScore(eventId: Long, score: Score) {
        for (index in 0 until couponAdapter.items.size) {
            if (couponAdapter.items[index].rowType == RowType.ROW_DETAIL) {
                val couponDetail = couponAdapter.items[index] as CouponItem.CouponDetail
                if (couponDetail.selection.eventId == eventId) {
                    couponDetail.selection.scoreResponse?.let {
                        it.currentScore = score
                        couponDetail.selection.scoreResponse = ScoreResponse(sbsEventId = eventId, currentScore = score)
                    }
                }
            }
        }
        couponAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the selection of the first detail row for the event, or null when no detail row
     * matches.
     */
    override fun getSelection(eventId: Long): Selection? {
        for (index in 0 until couponAdapter.items.size) {
            if (couponAdapter.items[index].rowType == RowType.ROW_DETAIL) {
                val couponDetail = couponAdapter.items[index] as CouponItem.CouponDetail
                if (couponDetail.selection.eventId == eventId) {
                    return couponDetail.selection
                }
            }
        }
        return null
    }

    override fun showScores(data: ScoreListResponse) {
        // Scores are indexed by sbsEventId. Entries without an id are dropped, and when two
        // entries share an id the later one wins.
        val map = HashMap<Long, ScoreResponse>()
        data.eventScores?.forEach {
            it.sbsEventId?.let { eventId -> map.put(eventId, it) }
        }
        for (index in 0 until couponAdapter.items.size) {
            if (couponAdapter.items[index].rowType == RowType.ROW_DETAIL) {
                val couponDetail = couponAdapter.items[index] as CouponItem.CouponDetail
                // Rows with no matching score keep their previous scoreResponse instead of being
                // cleared.
                if (map.containsKey(couponDetail.selection.eventId)) {
                    couponDetail.selection.scoreResponse = map[couponDetail.selection.eventId]
                }
            }
        }
        couponAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // A refresh goes through the same presenter call and coupon id argument as the first load
        // in onActivityCreated.
        presenter.onMessageDismissed(arguments?.getString("externalCouponId") ?: "")
    }

    override fun showMessage(message: String) {
        // The message is placed in the empty-state text; the list itself is left as it is.
        ViewUtil.setVisibleOrGone(textViewEmptyCouponDetail, true)
        textViewEmptyCouponDetail.text = message
    }

    override val couponItems: ArrayList<CouponItem>
        get() = couponAdapter.items

    override fun getLayoutId(): Int = R.layout.fragment_coupon_detail
    override val themeRes: Int
        get() = R.color.black_four

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onMessageDismissed(arguments?.getString("externalCouponId") ?: "")
    }

    override fun onBetRemoved(eventId: Long) {
        // A bet removed from the slip reaches the presenter as onCouponLoaded with the removed
        // event id.
        presenter.onCouponLoaded(eventId)
    }

    override fun setupView(rootView: View) {
        toolbar.setNavigationOnClickListener(DialogActionClickListener(this, 17))
        // This is paired with removal in onDestroyView; without it, the manager would keep calling
        // back into a destroyed view.
        betManager.addSelectedChangeListener(this)
        // List setup runs only when the recycler view is found.
        recyclerViewCouponDetail?.let {
            it.adapter = couponAdapter
            it.addItemDecoration(CouponsDivider())
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onOddSelected(eventIndex: Int, outcomeIndex: Int, marketId: Long, isSelected: Boolean) {
        presenter.onSelectionChanged(eventIndex, outcomeIndex, marketId, isSelected)
    }

    override fun showCoupons(coupons: ArrayList<*>) {
        ViewUtil.setVisibleOrGone(textViewEmptyCouponDetail, false)
        // The cast is unchecked per element, so a non-CouponItem element fails only later, when
        // the adapter reads it.
        @Suppress("UNCHECKED_CAST")
        couponAdapter.items = coupons as ArrayList<CouponItem>
        couponAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        betManager.removeSelectedChangeListener(this)
        super.onDestroyView()
    }

    companion object {
        const val initialIndex = 0
    }

    /**
     * On each resume, a presenter that is a BaseRefreshPresenter is asked for a delayed refresh;
     * any other presenter is left alone.
     */
    override fun onResume() {
        super.onResume()
        (presenter as? BaseRefreshPresenter<*>)?.refreshDelayed()
    }

    override fun showEmptyState() {
        // Shows the empty text with whatever message it already holds; the list is not cleared.
        ViewUtil.setVisibleOrGone(textViewEmptyCouponDetail, true)
    }

    override fun hideContent() {
        // Redraws the list from its current items; the empty text and the progress view are not
        // changed.
        couponAdapter.notifyDataSetChanged()
    }
}

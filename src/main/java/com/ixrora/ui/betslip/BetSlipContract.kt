/*
 * Defines the contract between the bet slip screen and its presenter. The view side only renders:
 * the event list, coupon selection and changes, messages and errors, loading and progress,
 * predictions, live scores and dismissal. The presenter side takes user actions such as
 * submitting, banker and multiplier changes, removing and reordering events, and tab or sheet
 * changes. It also answers state queries such as counts and emptiness, and runs work tied to the
 * screen lifecycle, such as live updates and score loading.
 */
package com.ixrora.ui.betslip

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionResponse
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.betslip.model.PredicationReasons
import com.ixrora.ui.eventcard.model.EventCardTabType

interface BetSlipContract {

    interface View : BaseView {

        fun showEventList(events: ArrayList<BetEventItem>)

        /**
         * Unlike the add, remove and update calls, this accepts a null coupon.
         */
        fun showCouponSelected(couponItem: BetCouponItem?)

        fun showCouponAdded(couponItem: BetCouponItem)

        fun showCouponRemoved(couponItem: BetCouponItem)

        fun showCouponUpdated(couponItem: BetCouponItem)

        /**
         * removeAll here and close in showWarning are plain flags passed through, and the
         * implementing view decides what they do.
         */
        fun showMessage(message: String, removeAll: Boolean)

        fun showErrorMessage(message: String)

        fun showApiError(apiError: ApiError)

        fun showEmptyState()

        fun hideLoading()

        fun setSubmitEnabled(enabled: Boolean)

        fun setBankerEnabled(enabled: Boolean)

        fun showWarning(message: String, close: Boolean)

        fun setProgressVisible(show: Boolean)

        fun dismissBetSlip()

        fun showSubmitSuccess()

        /**
         * Both prediction calls accept null.
         */
        fun showPredictionResponse(predictionResponse: PredictionResponse?)

        fun showPredictionReasons(predicationReasons: PredicationReasons?)

        fun showScores(response: ScoreListResponse)

        fun updateScore(eventId: Long, score: Score)

        fun clearSlip()

        fun trackCouponRemoved()
    }

    /**
     * Typed through BasePresenter with this contract's View.
     */
    interface Presenter : BasePresenter<View> {

        fun start()

        fun onSubmitRequested()

        fun saveCoupon()

        fun setSelectedSystems(systems: ArrayList<Int>)

        fun setBanker(eventItem: BetEventItem, isBanker: Boolean)

        fun onMultiplierChanged(text: String)

        fun onMultipleCouponChanged(text: String)

        fun checkCombination()

        fun refreshPrediction()

        fun disablePrediction()

        fun openLogin()

        fun onRecommendedInfoShown()

        fun onPrimaryActionClicked()

        fun onSecondaryActionClicked()

        fun onTertiaryActionClicked()

        fun onSheetCollapsed()

        fun canOpenSettings(): Boolean

        fun setShowUserInfo(show: Boolean)

        fun isSubmitEnabled(): Boolean

        fun setSelectedTab(type: Int?)

        fun setBankerForEvent(betEventItem: BetEventItem, isSelected: Boolean)

        fun isBetValid(): Boolean

        fun submitBet()

        /**
         * The swipe handler calls this with the item of the swiped row.
         */
        fun removeEvent(event: BetEventItem)

        fun onEventsReordered(events: ArrayList<BetEventItem>)

        fun getSelectedMarkets(): HashMap<String, Int>

        fun getSelectionCount(): Int

        fun isSlipEmpty(): Boolean

        fun setBankerMode(active: Boolean)

        fun setPredictionLevel(predictionLevel: Int?)

        fun loadPredictions()

        /**
         * The settings callback also calls this when acceptance is switched on.
         */
        fun onBetSlipReady()

        fun startLiveUpdates()

        fun stopLiveUpdates()

        fun loadScores()

        fun getBetCount(): Int

        fun getSlipSize(): Int

        fun getMinimumCount(): Int
        fun hasSelections(): Boolean

        fun refreshOdds()

        fun onResume()

        fun onPause()

        fun onClearAll()

        fun onBetSlipOpened()

        fun refreshSlip()

        /**
         * Takes the event's sport type and id together with the tab to open.
         */
        fun openEventCard(sportType: SportType, eventId: Long, eventCardTabType: EventCardTabType)
    }
}

/*
 * Declares the MVP contract for the coupons tab: Presenter extends BasePresenter typed to this
 * View, so the presenter drives the View and the View reports user actions back through Presenter
 * calls. The presenter builds lists of CouponItem rows and hands them over with showCoupons,
 * showSummaries or showDetails, or updates part of the list from a position with updateItems. Many
 * calls address rows by position or by summary and selection indexes, while others use coupon or
 * event ids. Live scores come in as a full ScoreListResponse or as a single Score keyed by event
 * id.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupon.model.response.MultiCouponInfoResponse
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.model.EventCardTabType
import java.util.ArrayList

object CouponsTabContract {

  interface View : BaseView {

    fun showError()

    fun showToast(message: String)

    fun setRefreshing(refreshing: Boolean)

    fun showCoupons(items: ArrayList<CouponItem>)

    /**
     * Takes a position in the shown list together with rows, unlike showCoupons, which passes a
     * whole list.
     */
    fun updateItems(position: Int, items: ArrayList<CouponItem>)

    fun updateCoupon(
        summaryIndex: Int,
        coupon: Coupon
    )

    fun clearItems()
    fun hideProgress()

    fun hideRefresh()

    fun showEmptyState()

    fun showNoData()

    fun hideEmptyState()

    fun showScores(body: ScoreListResponse)

    fun updateScore(
        eventId: Long,
        result: Score
    )

    fun showSummaries(items: ArrayList<CouponItem>)

    fun showDetails(items: ArrayList<CouponItem>)

    /**
     * Lets the presenter read back the rows the view holds, as getCoupons does for markets.
     */
    fun getSelections(): ArrayList<CouponItem>

    fun getCoupons(): ArrayList<WinningLosingMarket>

    fun showPlayMessage(message:String?,withoutBalance:Boolean)
    fun showTribuneMessage(message:String?,isTribuneEnabled : Boolean,)
    fun showShareDialog(
        url: String,
        titleSuffix: String?,
        message: String,
        couponSummary: Coupon,
        position: Int
    )

    fun getType(): CouponStatusType
    fun showMultiCouponInfo(position: Int, items: MultiCouponInfoResponse)
    /**
     * The return type allows null, so callers must handle an event id with no matching selection.
     */
    fun findSelection(eventId: Long): Selection?
    fun getSectionType(): CouponsSectionType

    fun notifyCouponsChanged()
  }

  interface Presenter : BasePresenter<View> {
    fun openEventCard(
        sportType: SportType,
        eventId: Long,
        eventCardTabType: EventCardTabType,
        moduleName: String
    )

    fun getCouponCount(): Int

    fun setTribuneEnabled(tribuneEnabled: Boolean)

    fun loadCoupons()

    fun selectSection(section: CouponsSectionType)

    fun onCouponClicked(
        position: Int,
        item: Coupon
    )

    fun removeCoupon(position: Int)

    fun deleteCoupon(couponId: String)

    fun shareCoupon(
        position: Int,
        coupon: Coupon
    )

    fun getShareMessage(): String

    fun removeSelection(selection: Selection)

    fun onEventSelected(eventId: Long)

    /**
     * selectionIndex and summaryIndex find the row by index, while marketId and statusInp carry
     * the market and a boolean status.
     */
    fun updateSelectionStatus(
        selectionIndex: Int,
        summaryIndex: Int,
        marketId: Long,
        statusInp: Boolean
    )

    fun onRefresh()
    /**
     * Receives the footer row itself, so the presenter can read its selections, systems and
     * amounts without a lookup.
     */
    fun onFooterAction(
        couponFooter: CouponItem.CouponFooter,
        couponStatus: String,
        correctScore: String
    )

    fun onSectionChanged(section: CouponsSectionType)
    fun replayCoupon(
        couponId: Long,
        flavor: SportType?,
        message: String
    )

    /**
     * Passes the coupon, its position and the requested expanded state, while onSummaryToggled
     * passes the summary row, whose expanded flag is mutable.
     */
    fun toggleCouponDetail(
        couponSummary: Coupon,
        position: Int,
        expanded: Boolean
    )

    fun onSummaryToggled(summaryItem: CouponItem.CouponSummary)

    fun filterByStatus(couponStatus: CouponStatusType)

    fun onCouponEdited(position: Int, coupon: Coupon)
    fun renameCoupon(position: Int, newName: String)
  }

}

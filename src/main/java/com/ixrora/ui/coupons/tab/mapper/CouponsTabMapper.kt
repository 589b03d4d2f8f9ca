/*
 * Turns coupon data into the flat row lists the coupons tab shows and derives texts and icons for
 * multi-coupon results. Each coupon becomes a summary row, one detail row per selection and, when
 * it has selections, a footer; a selection row is marked when the bet manager already holds that
 * odd. A multi-coupon result goes from its status to a change type through getOddChangeType, then
 * to a message through getCouponMessage and to a drawable through getOddChangeIcon.
 * applyWinningStatuses later edits the detail rows of an already built list in place, using a
 * winning/losing response.
 */
package com.ixrora.ui.coupons.tab.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.ixrora.domain.usecase.coupon.model.MultiCouponInfo
import com.ixrora.domain.usecase.coupon.model.response.CouponDetailResponse
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingEvent
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.model.BetSlippOddChangeType
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.CANCELLED
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.CANCEL_REJECT
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.CANCEL_SUCCESS
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.CANCEL_WAITING
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.DECREASE
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.INCREASE
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.REJECTED
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.SUCCESS
import com.ixrora.ui.betslip.model.BetSlippOddChangeType.TIMEOUT
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.RowType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.widget.recyclerview.base.ParentItem
import javax.inject.Inject

class CouponsTabMapper @Inject constructor(
   @JvmField val betManager: BetManager,
   @JvmField val resourceRepository: ResourceRepository
) {

   /**
    * Rows come out grouped per coupon, in input order: the summary, then its detail rows, then its
    * footer. The tribune flag is set only for a COUPON_PLAYED, non-cancelable coupon whose
    * selections are non-null, and the footer is added only when hasItems is true for the
    * selections.
    */
   fun mapToCouponItems(
      domain: List<Coupon>,
      couponStatusType: CouponStatusType
   ): ArrayList<CouponItem> {

      val couponItems = ArrayList<CouponItem>()

      domain.forEach { couponModel ->

         // add parent first
         couponItems.add(
            CouponItem.CouponSummary(
               couponModel, couponModel.selections.hasItems(), couponStatusType,
               sharedTribuneMessage = resourceRepository.k("tribun_coupon_tooltip").orEmpty(),
               isTribuneEnabled = couponModel.selections != null && couponStatusType == CouponStatusType.COUPON_PLAYED && !couponModel.cancelable
            )
         )

         couponModel.selections?.forEach { selection ->
            val isSelected = betManager.containsOdd(selection.marketId, selection.marketOutcomeNo, selection.eventId)
            // The key is built from the sport type, so sport type 1 gives "ikon_sport_type_1", and
            // what k returns for it becomes the row's sportTypeIcon.
            val sportTypeDrawableName = resourceRepository.k("ikon_sport_type_${selection.sportType}")
            // add childs then
            couponItems.add(
               CouponItem.CouponDetail(
                  selection = selection,
                  selected = isSelected,
                  sportTypeIcon = sportTypeDrawableName,
                  couponId = couponModel.couponId,
                  childCouponsSize = couponModel.childCouponsSize
               )
            )
         }

         if (couponModel.selections.hasItems()) {
            couponItems.add(
               CouponItem.CouponFooter(
                  earnings = couponModel.earnings,
                  expectedWinAmount = couponModel.expectedWinAmount,
                  price = couponModel.price.toDouble(),
                  multiplier = couponModel.multiplier,
                  childCouponsSize = couponModel.childCouponsSize,
                  systems = couponModel.systems,
                  couponStatusType = couponStatusType,
                  selections = couponModel.selections!!,
                  sourceCouponId = couponModel.couponId,
                  totalOdds = couponModel.totalOdd
               )
            )
         }
      }
      return couponItems
   }

   /** The rows of a coupon's detail screen: one a selection of the coupon, marked when it is on the bet slip. */
   fun mapDetailItems(response: CouponDetailResponse): ArrayList<CouponItem> {
      val couponItems = ArrayList<CouponItem>()
      // A null events list yields an empty result; each row gets an empty couponId and a
      // childCouponsSize of 0, as no owning coupon is passed in.
      response.events?.forEach { selection ->
         couponItems.add(
            CouponItem.CouponDetail(
               selection = selection,
               selected = betManager.containsOdd(selection.marketId, selection.marketOutcomeNo, selection.eventId),
               sportTypeIcon = resourceRepository.k("ikon_sport_type_${selection.sportType}"),
               couponId = "",
               childCouponsSize = 0
            )
         )
      }
      return couponItems
   }

   /** The change a multi coupon's part went through: its status when it did not go through, else the way its odd moved. */
   fun getOddChangeType(info: MultiCouponInfo?): BetSlippOddChangeType = when (info?.couponStatus) {
      CouponStatus.COUPON_REJECTED -> REJECTED
      CouponStatus.COUPON_CANCELLED, CouponStatus.CANCEL_FOR_PARENT -> CANCELLED
      // A waiting coupon is reported with the same TIMEOUT type as one that timed out.
      CouponStatus.COUPON_TIMEOUT, CouponStatus.COUPON_WAITING -> TIMEOUT
      else -> when (info?.increase) {
         1 -> INCREASE
         0 -> DECREASE
         else -> SUCCESS
      }
   }

   /**
    * Ordinals 0 to 2 share the success text filled with couponPrice and the code, a null code
    * becoming empty; 4 and 6 share the cancel-success text with couponPrice alone; 3 and 7 give a
    * plain count line and 5 and 8 a bold one. getOddChangeIcon names nine change types with no
    * else, so 0 to 8 are all the ordinals and the throwing branch is not reached; reordering the
    * enum changes which message each type gets.
    */
   fun getCouponMessage(action: BetSlippOddChangeType, couponPrice: Int, couponCode: String?): String {
      // branches are keyed by the declaration index of the change type
      return when (action.ordinal) {
         1 -> resourceRepository.j(R.string.multiple_coupon_success_string, couponPrice, couponCode.orEmpty())
         0 -> resourceRepository.j(R.string.multiple_coupon_success_string, couponPrice, couponCode.orEmpty())
         2 -> resourceRepository.j(R.string.multiple_coupon_success_string, couponPrice, couponCode.orEmpty())
         6 -> resourceRepository.j(R.string.multiple_coupon_cancel_success_string, couponPrice)
         4 -> resourceRepository.j(R.string.multiple_coupon_cancel_success_string, couponPrice)
         3 -> formatCouponCount(couponPrice, "multi_coupon_failed", false)
         5 -> formatCouponCount(couponPrice, "multi_coupon_waiting", true)
         7 -> formatCouponCount(couponPrice, "cancel_coupon_failed", false)
         8 -> formatCouponCount(couponPrice, "cancel_coupon_waiting", true)
         else -> throw NoWhenBranchMatchedException()
      }
   }

   /**
    * couponPrice is written before the text k returns for key; with disableColor true the number
    * is wrapped in b tags, so 3 gives "<b>3</b> " followed by that text, otherwise "3 " followed
    * by it.
    */
   fun formatCouponCount(couponPrice: Int, key: String, disableColor: Boolean): String {
      return if (disableColor) {
         "<b>$couponPrice</b> ${resourceRepository.k(key)}"
      } else {
         "$couponPrice ${resourceRepository.k(key)}"
      }
   }

   companion object {

      @JvmStatic
      fun getOddChangeIcon(action: BetSlippOddChangeType): Int {
         // The when has no else, so it must name every change type; the failure states share
         // ic_failed, the waiting states share ic_waiting, and CANCEL_SUCCESS reuses ic_success.
         return when (action) {
            DECREASE -> R.drawable.ic_decrease
            INCREASE -> R.drawable.ic_increase
            SUCCESS -> R.drawable.ic_success
            REJECTED -> R.drawable.ic_failed
            CANCELLED -> R.drawable.ic_failed
            TIMEOUT -> R.drawable.ic_waiting
            CANCEL_SUCCESS -> R.drawable.ic_success
            CANCEL_REJECT -> R.drawable.ic_failed
            CANCEL_WAITING -> R.drawable.ic_waiting
         }
      }

      /**
       * Mutates the rows of all in place and returns nothing.
       */
      @JvmStatic
      fun applyWinningStatuses(
         all: List<CouponItem>,
         statusesResponse: WinningLosingResponse
      ) {
         val winningByKey = LinkedHashMap<String, WinningLosingEvent>()
         statusesResponse.events?.forEach { event ->
            if (event?.marketId != null && event.outcomeNo != null) {
               // Events are keyed as marketId-outcomeNo, so market 42 with outcome 3 gives "42-3";
               // events missing either part or a status are dropped, and a later event with the
               // same key replaces an earlier one.
               val key = "${event.marketId}-${event.outcomeNo}"
               if (event.status != null) {
                  winningByKey[key] = event
               }
            }
         }

         all.forEach {
            // Only non-parent detail rows are touched, and the cast assumes every such ROW_DETAIL
            // row is a CouponDetail.
            if (it !is ParentItem && it.rowType == RowType.ROW_DETAIL) {
               val detail = it as CouponItem.CouponDetail
               val selection = detail.selection
               val result = winningByKey["${selection.marketId}-${selection.marketOutcomeNo}"]
               if (result != null) {
                  // A REFUND status already on the selection is kept, yet the score text is still
                  // updated, with a null score becoming empty.
                  if (selection.winningStatus != WinningStatus.REFUND) {
                     selection.winningStatus = result.status
                  }
                  detail.marketResult = result.currentScoreDisplay.orEmpty()
               }
            }
         }
      }
   }
}

/*
 * Flattens a combinations response into the flat row list of a system coupon screen: for each
 * combination, one CouponEvent per bet in order, then one CouponFooter that closes the block. A
 * combination with any closed event is flagged as failed on all of its event rows and on its
 * footer, and only that footer gets the localized closed-combination message. The colour map is
 * read once and shared by every event row, while bet slip membership is looked up through
 * BetManager for each bet. The order of rows matters because the first event of a block has the
 * top-rounded background and the footer has the bottom-rounded one.
 */
package com.ixrora.ui.systemcoupons.mapper

import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.systemcoupons.model.SystemCoupon
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.getColourMap

import javax.inject.Inject

class SystemCouponsMapper @Inject constructor(
  val betManager: BetManager,
  val resourceRepository: ResourceRepository
) {

  /** Each combination of a system coupon: its events, then a footer with its odd and winning; a combination with a closed event is marked failed. */
  fun mapToCoupons(response: BetCombinationResponse, shouldShowSpecialBet: Boolean): ArrayList<SystemCoupon> {
    // Fetched once per call, so every event row built here holds the same map instance.
    val mbcColors = resourceRepository.getColourMap()
    val items = arrayListOf<SystemCoupon>()
    response.combinations.forEach { combination ->
      val isFailCombination = !combination.closedCombinationEvents.isNullOrEmpty()
      combination.bets.forEachIndexed { index, bet ->
        items.add(
          SystemCoupon.CouponEvent(
            bet = bet,
            // The combination's bets carry no special odd (limit/handicap) data to show
            specialBetItem = null,
            backgroundResourceId = if (index == 0) R.drawable.box_white_top_radius else R.drawable.rectangle_white,
            isFailCombination = isFailCombination,
            winningStatus = bet.winningStatus,
            mbcCmsColors = mbcColors,
            isBetInBetSlip = betManager.containsOdd(bet.marketId, bet.marketOutcomeNo, bet.eventId)
          )
        )
      }
      // The footer is added even when a combination has no bets, so every combination yields at
      // least one row.
      items.add(
        SystemCoupon.CouponFooter(
          expectedWinAmount = Money.fromDouble(combination.multiExpectedWinAmount).formatBuilder().apply {
            decimalsWhenFractional = true
            alwaysDecimals = true
            tlSuffix = true
          }.toString(),
          totalOdd = combination.totalOdd.formatTwoDecimals(),
          multipleCouponCount = combination.multiCount,
          showMultipleCouponCount = combination.multiCount > 1,
          isFailCombination = isFailCombination,
          failCombinationMessage = if (isFailCombination) resourceRepository.getString(R.string.system_coupon_closed_combination) else null
        )
      )
    }
    // An empty combinations list gives an empty result.
    return items
  }
}

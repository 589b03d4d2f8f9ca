/*
 * Models the two row kinds of the system coupon list as a sealed hierarchy, and each subtype
 * passes its ViewType code to viewType so an adapter can pick the matching holder. CouponEvent
 * carries one bet's display state, and CouponFooter carries one combination's summary.
 */
package com.ixrora.ui.systemcoupons.model

import com.ixrora.app.R
import com.ixrora.domain.usecase.betslip.model.Bet
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.betslip.model.SpecialBetItem

sealed class SystemCoupon(val viewType: Int) {

  data class CouponEvent(
    val bet: Bet,
    val specialBetItem: SpecialBetItem?,
    val backgroundResourceId: Int,
    var scoreResponse: ScoreResponse? = null,
    val isFailCombination: Boolean,
    val winningStatus: WinningStatus?,
    val mbcCmsColors: HashMap<Int, String>?,
    val isBetInBetSlip: Boolean
  ) : SystemCoupon(ViewType.EVENT.type)

  data class CouponFooter(
    val expectedWinAmount: String,
    val totalOdd: String,
    val multipleCouponCount: Int,
    val showMultipleCouponCount: Boolean,
    val isFailCombination: Boolean,
    val failCombinationMessage: String?,
    val backgroundResourceId: Int = R.drawable.box_pale_grey_four_radius_bottom_4
  ) : SystemCoupon(ViewType.FOOTER.type)
}

/*
 * Buy action for the raffle detail screen. If the presenter reports that a coupon can be played,
 * it sends a one-coupon request made from the ticket count on screen and the draw id, then tracks
 * a completed bet analytics event. Otherwise it opens login for the raffle game type.
 */
package com.ixrora.ui.raffle.detail

import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.domain.usecase.raffle.model.RaffleDetailResponse
import com.ixrora.domain.usecase.raffle.model.playCoupon.Coupon
import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import com.ixrora.util.extensions.Utility

internal class RaffleDetailFragmentRaffleDetailResultClosure1x2x1(
    val fragment: RaffleDetailFragment,
    val response: RaffleDetailResponse,
    val amount: Double
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            if (presenter.isCouponPlayable()) {
                // The coupon carries the raw text of the ticket count view, so it holds whatever
                // the picker last wrote there.
                presenter.playCoupon(
                    RafflePlayCouponRequest(
                        listOf(
                            Coupon(
                                (requireView().findViewById<android.view.View>(R.id.textViewRaffleDetailBuyingTicketCount) as AppCompatTextView).text.toString(),
                                response.body.drawId
                            )
                        )
                    )
                )
                // betCount reads the same text again with toIntOrNull, so text such as "abc" is
                // recorded as 0. amount is passed both directly and, parsed from its string form,
                // as betAmount.
                analyticsManager.trackEvent(
                    AnalyticEvents.RaffleEvents.CompletePlaceBet(
                        productName = response.body.drawDetail.title,
                        eventType = getString(R.string.raffle_title_dengage),
                        amount = amount,
                        betCount = (requireView().findViewById<android.view.View>(R.id.textViewRaffleDetailBuyingTicketCount) as AppCompatTextView).text.toString()
                            .toIntOrNull() ?: 0,
                        betAmount = Utility.parseDoubleOrZero(amount.toString())
                    )
                )
            } else {
                openLogin(DigitalGameType.RAFFLE.gameType, true)
            }
        }
    }
}

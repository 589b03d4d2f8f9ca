/*
 * Refreshes the raffle detail by calling fetchRaffleDetail with the fragment's raffleType and
 * raffleId; a null raffleId means no call.
 */
package com.ixrora.ui.raffle.detail

internal class RaffleDetailFragmentShowPartlyBuyCouponSuccessClosure(
    val fragment: RaffleDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            raffleId?.also {
                presenter.fetchRaffleDetail(fragment.raffleType, it)
            }
        }
    }
}

/*
 * Reloads the raffle detail through the presenter using the fragment's raffleType and raffleId;
 * does nothing while raffleId is null.
 */
package com.ixrora.ui.raffle.detail

internal class RaffleDetailFragmentRaffleDetailResultClosure1x2x2(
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

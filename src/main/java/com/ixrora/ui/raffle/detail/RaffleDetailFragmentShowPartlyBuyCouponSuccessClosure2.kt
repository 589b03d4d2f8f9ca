package com.ixrora.ui.raffle.detail

import com.ixrora.ui.jaldaRix.JaldaRixNavigationController

internal class RaffleDetailFragmentShowPartlyBuyCouponSuccessClosure2(
    val fragment: RaffleDetailFragment
) : () -> Unit {
    override fun invoke() {
        JaldaRixNavigationController.openRaffleHomeWithItem(fragment.navigationController, 0, 6)
    }
}

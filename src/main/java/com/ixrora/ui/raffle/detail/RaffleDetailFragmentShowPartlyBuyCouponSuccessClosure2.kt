/*
 * Opens the raffle home screen through the fragment's navigation controller, with currentItem set
 * to 0.
 */
package com.ixrora.ui.raffle.detail


internal class RaffleDetailFragmentShowPartlyBuyCouponSuccessClosure2(
    val fragment: RaffleDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigationController.openRaffleHome(currentItem = 0)
    }
}

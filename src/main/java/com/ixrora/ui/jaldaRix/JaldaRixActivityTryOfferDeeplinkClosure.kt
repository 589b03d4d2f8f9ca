/*
 * Callback that opens the raffle home from a deeplink bundle, passing its pageType and draw id and
 * choosing the start page: 1 for my tickets, 2 for results, otherwise 0.
 */
package com.ixrora.ui.jaldaRix

import android.os.Bundle

internal class JaldaRixActivityTryOfferDeeplinkClosure(
        val activity: JaldaRixActivity,
        val bundle: Bundle?) : () -> Unit {
    override fun invoke() {
        activity.navigationController.openRaffleHome(bundle?.getString("pageType"),
                bundle?.getString("cekilis-id"),
                when (bundle?.getString("pageType")) {
                    JaldaRixItem.MY_TICKETS.value -> 1
                    JaldaRixItem.RAFFLE_RESULT.value -> 2
                    else -> 0
                })
    }
}

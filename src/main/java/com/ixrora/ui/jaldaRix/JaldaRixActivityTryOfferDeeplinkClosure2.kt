/*
 * Callback that opens the scratch home from a deeplink bundle, mapping the pageType string to the
 * matching ScratchHomeItem, or null when it is absent or unknown.
 */
package com.ixrora.ui.jaldaRix

import android.os.Bundle
import com.ixrora.ui.chanceGames.home.ScratchHomeItem

internal class JaldaRixActivityTryOfferDeeplinkClosure2(
        val activity: JaldaRixActivity,
        val bundle: Bundle?) : () -> Unit {
    override fun invoke() {
        activity.navigationController.openScratchHome(when (bundle?.getString("pageType")) {
            ScratchHomeItem.CARDS.value -> ScratchHomeItem.CARDS
            ScratchHomeItem.RULES.value -> ScratchHomeItem.RULES
            else -> null
        })
    }
}

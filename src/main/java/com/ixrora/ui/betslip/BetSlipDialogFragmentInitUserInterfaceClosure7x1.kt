/*
 * Bridges the settings fragment's acceptance callback to the bet slip. Turning acceptance off
 * calls hideAll on the fragment's prediction view, and turning it on asks the presenter to run
 * onBetSlipReady again.
 */
package com.ixrora.ui.betslip

import com.ixrora.app.R
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment
import com.ixrora.widget.BetSlipPredictionView

class BetSlipDialogFragmentInitUserInterfaceClosure7x1(
    private val fragment: BetSlipDialogFragment
) : BetSlipSettingsFragment.Callback {

    override fun onAcceptChanged(enabled: Boolean) {
        if (!enabled) {

            (fragment.findCachedView(R.id.predictionView) as BetSlipPredictionView)
                .apply { hideAll() }
        } else {
            fragment.presenter.onBetSlipReady()
        }
    }

}

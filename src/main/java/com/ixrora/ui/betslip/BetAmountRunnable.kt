/*
 * Applies typed text to the bet-slip presenter when run: type 0 sets the prediction level, any
 * other type sets the selected tab, and onBetSlipReady then refreshes the slip.
 */
package com.ixrora.ui.betslip

import android.text.Editable

class BetAmountRunnable(val editable: Editable, val fragment: BetSlipDialogFragment, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // Empty text is skipped and nothing changes; non-empty text must parse as an Int.
            0 -> if (editable.isNotEmpty()) {
                fragment.presenter.setPredictionLevel(editable.toString().toInt())
                fragment.presenter.onBetSlipReady()
            }
            else -> if (editable.isNotEmpty()) {
                fragment.presenter.setSelectedTab(editable.toString().toInt())
                fragment.presenter.onBetSlipReady()
            }
        }
    }
}

/*
 * Runs a deferred betslip step chosen by id and posted by BetslipButtonClickListener. Ids 0 and 1
 * re-enable the save and play buttons, 4 refreshes the coupon, and 2, 3 and any other id dismiss
 * the fragment.
 */
package com.ixrora.ui.selvovex.betslip

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton

import com.ixrora.app.R

class BetslipDelayedAction(private val fragment: BetslipSelvoVexFragment, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            // The as? casts make the re-enable a no-op if the view or button is gone.
            0 -> {
                (fragment.view?.findViewById<View>(R.id.buttonSave) as? AppCompatImageButton)?.isClickable = true
            }
            1 -> {
                (fragment.view?.findViewById<View>(R.id.buttonPlay) as? AppCompatButton)?.isClickable = true
            }
            2 -> {
                fragment.dismiss()
            }
            3 -> {
                fragment.dismiss()
            }
            4 -> {
                fragment.presenter.refreshCoupon()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}

/*
 * Turns betslip taps into fragment and presenter actions, picked by the id given at construction.
 * Several branches post a BetslipDelayedAction, whose ids must stay in step with that class. Two
 * branches disable a button and re-enable it 500 ms later, which blocks repeat taps.
 */
package com.ixrora.ui.selvovex.betslip

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat

import com.ixrora.app.R
import com.ixrora.util.KeyboardUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BetslipButtonClickListener(private val fragment: BetslipSelvoVexFragment, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            // Dismisses through delayed action 2 only after 150 ms, so the collapse starts first.
            0 -> {
                fragment.view?.let { KeyboardUtil.hideKeyboard(it) }
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.view?.postDelayed(BetslipDelayedAction(fragment, 2), 150L)
            }
            // Action 3 dismisses at 150 ms; action 4 refreshes the coupon at 450 ms.
            1 -> {
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.view?.let { KeyboardUtil.hideKeyboard(it) }
                fragment.view?.postDelayed(BetslipDelayedAction(fragment, 3), 150L)
                fragment.view?.postDelayed(BetslipDelayedAction(fragment, 4), 450L)
            }
            2 -> {
                fragment.presenter.onStart()
            }
            // Delayed action 0 re-enables buttonSave.
            3 -> {
                (fragment.view?.findViewById<View>(R.id.buttonSave) as AppCompatImageButton).isClickable = false
                (fragment.view?.findViewById<View>(R.id.buttonSave) as AppCompatImageButton?)?.postDelayed(BetslipDelayedAction(fragment, 0), 500L)
                fragment.presenter.cancelPlay()
            }
            // Delayed action 1 re-enables buttonPlay.
            4 -> {
                (fragment.view?.findViewById<View>(R.id.buttonPlay) as AppCompatButton).isClickable = false
                (fragment.view?.findViewById<View>(R.id.buttonPlay) as AppCompatButton?)?.postDelayed(BetslipDelayedAction(fragment, 1), 500L)
                fragment.presenter.clearCoupon()
            }
            else -> {
                // Any other id sends the switch state; a missing switch counts as false.
                fragment.presenter.setAutoPlay((fragment.view?.findViewById<View>(R.id.switchAllCombinationButton) as SwitchCompat?)?.isChecked ?: false)
            }
        }
    }
}

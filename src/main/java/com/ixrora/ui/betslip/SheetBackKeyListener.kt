/*
 * Handles key presses for four bottom-sheet dialogs, with the integer type fixed at construction
 * choosing the fragment subclass. For the back key, every branch collapses that fragment's sheet
 * and returns true so the dialog does not handle the key itself. Types 0 and 1 only collapse. Type
 * 2 and any other type also post a runnable 150 ms later: SelbeToRefreshTask or
 * FragmentDismissRunnable. Other keys return false and reach the default handling. The fragment
 * must match the type, or the cast throws ClassCastException on a back press.
 */
package com.ixrora.ui.betslip

import android.content.DialogInterface
import android.view.KeyEvent
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment
import com.ixrora.ui.coupons.poolscoupondetail.SelbeToDialogFragment
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import inapptasks.FragmentDismissRunnable
import selbeto.SelbeToRefreshTask

class SheetBackKeyListener(private val fragment: BaseMvpDialogFragment<*>, private val type: Int): android.content.DialogInterface.OnKeyListener {
    // Handles the back key (code 4) by collapsing the bottom sheet
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The when is the return value, so each branch's Boolean decides whether the key is
        // consumed.
        return when(type) {
            0 -> {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    (fragment as BetSlipDialogFragment).bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    true
                } else {
                    false
                }
            }
            1 -> {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    (fragment as BetSlipSettingsFragment).bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    true
                } else {
                    false
                }

            }
            2 -> {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    (fragment as SelbeToDialogFragment).bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    // Once the cast has succeeded, fragment is used as that subclass here; the
                    // post is skipped if the view is null.
                    fragment.view?.postDelayed(SelbeToRefreshTask(fragment, 0), 150L)
                    true
                } else {
                    false
                }
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    (fragment as InAppBottomSheetDialogFragment).bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    // As with type 2, the runnable runs 150 ms after the collapse request.
                    fragment.view?.postDelayed(FragmentDismissRunnable(fragment, 0), 150L)
                    true
                } else {
                    false
                }
            }

        }
    }
}

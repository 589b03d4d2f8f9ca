/*
 * Expands a bottom sheet as soon as its dialog is shown, using the integer kind to decide how to
 * reach the sheet's behavior. Kinds 0 to 10 cast target to one fixed type and set that object's
 * behavior to expanded. Any other kind treats target as a WritersSelectionDialog and finds the
 * sheet view inside the shown dialog itself. The kind given to the constructor must match the
 * runtime type of target, otherwise the cast throws ClassCastException when the dialog appears.
 */
package com.ixrora.internal

import android.content.DialogInterface
import android.widget.FrameLayout

import com.ixrora.ui.betslip.BetSlipDialogFragment
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment
import com.ixrora.ui.coupons.poolscoupondetail.SelbeToDialogFragment
import com.ixrora.ui.selvovex.betslip.BetslipSelvoVexFragment
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment
import com.ixrora.ui.otp.OtpDialogFragment
import com.ixrora.ui.user.password.forget.check.ForgetPasswordCheckDialogFragment
import com.ixrora.ui.verifyEmail.EmailVerifyDialogFragment
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragment
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogFragment
import com.ixrora.ui.writersbet.writersfilter.SelectionDialogClickListener
import com.ixrora.ui.writersbet.writersfilter.WritersSelectionDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Puts the bottom sheet into state 3 (expanded) when the dialog is shown.
 * [kind] tells which dialog or fragment type [target] is.
 */
class BottomSheetExpandOnShowListener(val target: Any, val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                val dialog = target as BottomSheetDialog
                // For kind 0 the dialog's own behavior is used directly, with no null check.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            1 -> {
                val betSlipDialogFragment = target as BetSlipDialogFragment
                // Kinds 1 to 10 use a safe call, so if the fragment has no behavior set yet,
                // nothing happens.
                betSlipDialogFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            2 -> {
                val betSlipSettingsFragment = target as BetSlipSettingsFragment
                betSlipSettingsFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            3 -> {
                val selbeToDialogFragment = target as SelbeToDialogFragment
                selbeToDialogFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            4 -> {
                val betslipSelvoVexFragment = target as BetslipSelvoVexFragment
                betslipSelvoVexFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            5 -> {
                val inAppBottomSheetDialogFragment = target as InAppBottomSheetDialogFragment
                inAppBottomSheetDialogFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            6 -> {
                val otpDialogFragment = target as OtpDialogFragment
                otpDialogFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            7 -> {
                val forgetPasswordCheckDialogFragment = target as ForgetPasswordCheckDialogFragment
                forgetPasswordCheckDialogFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            8 -> {
                val emailVerifyDialogFragment = target as EmailVerifyDialogFragment
                emailVerifyDialogFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            9 -> {
                val phoneVerifyDialogFragment = target as PhoneVerifyDialogFragment
                phoneVerifyDialogFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            10 -> {
                val userVerifyInfoDialogFragment = target as UserVerifyInfoDialogFragment
                userVerifyInfoDialogFragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                // This branch catches every kind outside 0 to 10, for example 11 or -1, and here
                // di rather than target must be a BottomSheetDialog.
                val selectionDialog = target as WritersSelectionDialog
                val bottomSheetDialog = di as BottomSheetDialog
                // design_bottom_sheet is the Material container that holds the sheet content; if
                // it is not found, the let block is skipped and the sheet stays as it is.
                val frameLayout = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                frameLayout?.let {
                    val from = BottomSheetBehavior.from(it)
                    from.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set, dragging the sheet down goes straight to hidden
                    // instead of stopping at the collapsed height.
                    from.skipCollapsed = true
                    // Clicks on the sheet container are passed to the selection dialog through a
                    // listener built with the argument 2.
                    it.setOnClickListener(
                        SelectionDialogClickListener(
                            selectionDialog,
                            2
                        )
                    )
                }
            }
        }
    }
}

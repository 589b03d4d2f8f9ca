/*
 * Performs bet slip actions when views in BetSlipDialogFragment are clicked, with the integer type
 * fixed at construction choosing the action. Some branches hide the recommended block or toggle
 * the user-info button. Others hand off to the presenter's primary, secondary or tertiary actions,
 * or open the settings dialog. The closing branches collapse the bottom sheet and post
 * BetSlipDelayedAction runnables on the fragment's view, so the dismiss and the follow-up
 * callbacks run after the collapse. If the view is null, nothing is posted.
 */
package com.ixrora.ui.betslip

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BetSlipClickListener(private val fragment:BetSlipDialogFragment,private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                // The nullable cast means a missing cached view reaches setVisibleOrGone as null
                // instead of failing at the cast.
                val layoutRecommendedContainer = fragment.findCachedView(R.id.layoutRecommendedContainer) as LinearLayout?
                ViewUtil.setVisibleOrGone(layoutRecommendedContainer, false)
            }

            1 -> {
                fragment.view?.let {
                    KeyboardUtil.hideKeyboard(it)
                }
                // The keyboard is hidden, then the sheet collapses, then BetSlipDelayedAction type
                // 1 dismisses the fragment 150 ms later.
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.view?.postDelayed(BetSlipDelayedAction(fragment,1), 150L)
            }
            2 -> {
                fragment.presenter.onPrimaryActionClicked()
            }
            3 -> {
                // Settings open only when the presenter allows it and no fragment with that tag is
                // already attached, so repeated taps do not stack dialogs.
                if(fragment.presenter.canOpenSettings()) {
                    // Opens the settings only if they are not already shown
                    if (fragment.childFragmentManager.findFragmentByTag("BetSlipSettingsFragment")
                                    as BetSlipSettingsFragment? == null) {
                        ViewUtil.showDialog(BetSlipSettingsFragment(BetSlipDialogFragmentInitUserInterfaceClosure7x1(fragment)), fragment.childFragmentManager)
                    }
                }
            }
            4 -> {
                // Both runnables are timed from the same click: type 3 dismisses at 150 ms and
                // type 4 calls onSheetCollapsed at 450 ms, about 300 ms after the dismiss.
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.view?.let {
                    KeyboardUtil.hideKeyboard(it)
                }
                fragment.view?.postDelayed(BetSlipDelayedAction(fragment,3), 150L)

                fragment.view?.postDelayed(
                    BetSlipDelayedAction(fragment,4),
                    450L
                )
            }
            5 -> {
                fragment.presenter.onSecondaryActionClicked()
            }
            6 -> {
                // The non-null cast throws if the button is not cached. The state is flipped
                // first, so the presenter receives the new value; for example, false becomes true
                // and setShowUserInfo(true) is called.
                val buttonShowUserInfo = fragment.findCachedView(R.id.buttonShowUserInfo) as AppCompatImageButton
                buttonShowUserInfo.isSelected = !(fragment.findCachedView(R.id.buttonShowUserInfo) as AppCompatImageButton).isSelected
                fragment.presenter.setShowUserInfo((fragment.findCachedView(R.id.buttonShowUserInfo) as AppCompatImageButton).isSelected)
                // Submit is re-evaluated only after the presenter holds the new flag.
                fragment.setSubmitEnabled(fragment.presenter.isSubmitEnabled())
            }
            else -> {
                // Every type outside 0 to 6 lands here.
                fragment.presenter.onTertiaryActionClicked()
            }
        }
    }
}

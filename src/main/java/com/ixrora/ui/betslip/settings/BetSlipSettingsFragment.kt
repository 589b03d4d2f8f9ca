/*
 * Shows a bottom-sheet dialog of five bet slip toggles, filled from the presenter's user detail
 * and sent back to the presenter when the update button is pressed. On success the presenter calls
 * onSaveSuccess, which collapses the sheet, dismisses it shortly after and reports the Predicta
 * choice to the Callback. The BottomSheetBehavior is found in onActivityCreated and then drives
 * the show listener, the slide dimming and the back-key close through a nullable field.
 */
package com.ixrora.ui.betslip.settings

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.fragment_bet_slip_settings.*
import javax.inject.Inject

class BetSlipSettingsFragment constructor(
    private val callback: Callback
) : BaseMvpDialogFragment<BetSlipSettingsContract.Presenter>(), BetSlipSettingsContract.View {

    /**
     * Used when the system recreates the fragment without arguments; the Callback then ignores
     * every change.
     */
    constructor() : this(Callback { })


    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Null until onActivityCreated finds the sheet container, so every use goes through a safe
     * call.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    override fun getLayoutResId(): Int = R.layout.fragment_bet_slip_settings

    override fun initViews(dialogView: View) {

        checkboxAcceptPredicta.text = resourceRepository.getString("predicta_betslip_settings_switch_name")

        // The toggle and its divider line2 show only when predictaSwitch is not false and
        // predictaClosingActionSwitch is true; with no cmsConfig both checks fail and both stay
        // hidden.
        if (resourceRepository.cmsConfig?.predictaSwitch == false) {
            checkboxAcceptPredicta.visibility = View.GONE
            line2.visibility = View.GONE
        } else {
            checkboxAcceptPredicta.visibility = if (resourceRepository.cmsConfig?.predictaClosingActionSwitch == true) View.VISIBLE else View.GONE
            line2.visibility = if (resourceRepository.cmsConfig?.predictaClosingActionSwitch == true) View.VISIBLE else View.GONE
        }

        textViewQuickBetInfo.text = resourceRepository.getString("betslip_bottom_sheet_fastbet_description")

        // With no user detail the toggles keep their layout state.
        presenter.getUserDetail()?.let {
            checkboxAcceptHigherOdds.isChecked = Utility.booleanOrFalse(it.acceptHigherOdds)
            checkboxAcceptLowerOdds.isChecked = Utility.booleanOrFalse(it.acceptLowerOdds)
            checkboxQuickLiveMatches.isChecked = Utility.booleanOrFalse(it.acceptLiveEvents)
            checkboxQuickPreMatches.isChecked = Utility.booleanOrFalse(it.acceptPrematchEvents)
            checkboxAcceptPredicta.isChecked = Utility.booleanOrFalse(it.acceptPredictaProbability)
        }

        // Listeners are attached after the initial isChecked writes, so filling the toggles does
        // not enable the button; any later flip enables it, even one that restores the stored
        // value.
        val settingsCheckedListener = CompoundButton.OnCheckedChangeListener { _, _ ->
            buttonUpdate.isEnabled = true
        }

        checkboxAcceptHigherOdds.setOnCheckedChangeListener(settingsCheckedListener)
        checkboxAcceptLowerOdds.setOnCheckedChangeListener(settingsCheckedListener)
        checkboxQuickLiveMatches.setOnCheckedChangeListener(settingsCheckedListener)
        checkboxQuickPreMatches.setOnCheckedChangeListener(settingsCheckedListener)
        checkboxAcceptPredicta.setOnCheckedChangeListener(settingsCheckedListener)

        // The result arrives later through onSaveSuccess or the presenter's error handling, and
        // the sheet stays open until then.
        buttonUpdate.setOnClickListener {
            presenter.saveSettings(
                acceptHigherOdds = checkboxAcceptHigherOdds.isChecked,
                acceptLowerOdds = checkboxAcceptLowerOdds.isChecked,
                quickLiveMatches = checkboxQuickLiveMatches.isChecked,
                quickPreMatches = checkboxQuickPreMatches.isChecked,
                acceptPredicta = checkboxAcceptPredicta.isChecked,
            )
        }

        imageClose.setOnClickListener {
            dialog?.dismiss()
        }

    }

    override fun showError(errorMessage: String?) {
        errorMessage?.let { android.widget.Toast.makeText(requireContext(), it, android.widget.Toast.LENGTH_SHORT).show() }
    }

    override fun onSaveSuccess(closeEnabled: Boolean?) {
        // Collapsing to the zero peek height also fires onStateChanged below; the 150 ms delay
        // lets the collapse run before the dialog is removed.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        view?.postDelayed({ dismissAllowingStateLoss() }, 150)
        // Null, as the back-key handler passes, closes the sheet without notifying the callback.
        closeEnabled?.let {
            callback.onAcceptChanged(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), R.style.BetSlipDialog).apply {
            // the sheet starts with no peek height, so it is opened fully once shown
            setOnShowListener {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Initial dim before any slide; onSlide later replaces it with a value scaled from
            // 0.7.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.attributes?.dimAmount = 0.8f
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it).apply {
                // With a peek height of 0 the collapsed state shows nothing, so collapsing is
                // treated as closing.
                peekHeight = DEFAULT_STATE
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    val maxDimAmount = 0.7f

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            view?.postDelayed({ dismissAllowingStateLoss() }, 150)
                        }
                    }

                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float
                    ) { // the background dim follows the sheet's slide offset
                        if (slideOffset.isNaN()) return
                        // Fully expanded at offset 1.0 gives 0.7, and halfway at 0.5 gives 0.35.
                        dialog?.window?.setDimAmount(maxDimAmount * slideOffset)
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Acting only on ACTION_UP handles each press once, and returning true consumes it so the
        // dialog's own back handling does not run.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onSaveSuccess(null)
                true
            } else {
                false
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun interface Callback {
        fun onAcceptChanged(acceptPredicta: Boolean)
    }
}

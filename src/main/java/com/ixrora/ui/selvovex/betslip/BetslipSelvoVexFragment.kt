/*
 * Shows a betting coupon in a bottom-sheet dialog: a list of race rows, each followed by its
 * selected horse rows, then totals, stake and coupon-count inputs and a custom multiplier
 * keyboard. The presenter pushes coupon state through showCouponItem, and swipes, button clicks
 * and the all-combination switch go back to the presenter. onViewCreated finds the sheet's
 * BottomSheetBehavior, which the show listener from onCreateDialog then uses to expand the sheet.
 * It also subscribes to soft-keyboard events, which disposables holds until onDestroyView, and
 * then calls playCoupon.
 */
package com.ixrora.ui.selvovex.betslip

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.ApiError
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.selvovex.SelvoVexBetCouponItem
import com.ixrora.ui.selvovex.SelvoVexBetItem
import com.ixrora.ui.selvovex.SelvoVexPageCallback
import com.ixrora.ui.selvovex.RowType
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.addDividers
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.keyboard.SoftKeyboardEvent
import com.ixrora.widget.MultiplierKeyboard
import com.ixrora.widget.SwipeToDeleteCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.ixrora.lifecycle.DispatchConsumer
import kotlinx.android.synthetic.main.fragment_horse_race_betslip.*
import com.ixrora.util.ResourceRepository

/**
 * Acts as the MVP view, the adapter callback and the multiplier keyboard listener, so the list,
 * the keyboard and the presenter all call back into this one instance.
 */
class BetslipSelvoVexFragment : BaseMvpDialogFragment<BetslipSelvoVexContract.Presenter>(), BetslipSelvoVexContract.View, BetSelvoVexAdapter.Callback, MultiplierKeyboard.MultiplierKeyboardListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    override fun getLayoutResId(): Int = R.layout.fragment_horse_race_betslip
    /**
     * Holds the soft-keyboard subscription made in onViewCreated; it is cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()
    private var betSelvoVexAdapter: BetSelvoVexAdapter? = null
    /**
     * Null until onViewCreated finds the sheet container; while it is null, the show listener's
     * expand does nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    @Inject lateinit var selvoVexPageCallback : SelvoVexPageCallback
    @Inject lateinit var softKeyboardEvent: SoftKeyboardEvent
    @Inject lateinit var analyticsManager: AnalyticsManager

    companion object {

        const val swipeFlags = 0
    }

    override fun initViews(dialogView: View) {
        multiplierKeyboard.multiplierKeyboardListener = this
        buttonPlay.setText(resourceRepository.getString("button_play"))
        buttonGoProgram.setText(resourceRepository.getString("button_tjk_go_programme"))
        textViewBetslipEmptyState.setText(resourceRepository.getString("description_tjk_betslip_empty_state"))
        textViewBetslipTotalColumnLabel.setText(resourceRepository.getString("title_tjk_total_column_count"))
        textViewBetslipMultipleCouponLabel.setText(resourceRepository.getString("title_tjk_betslip_number_of_coupon"))
        textViewNotificationDescription.setText(resourceRepository.getString("button_tjk_betslip_all_variations"))
        textViewBetslipMultiplierLabel.setText(resourceRepository.getString("title_multiplier"))
        textViewBetslipCouponAmountLabel.setText(resourceRepository.getString("title_tjk_betslip_total_amount"))
        textViewBetslipBalanceLabel.setText(resourceRepository.getString("description_betslip_account_balance"))
        textViewBetslipClose.setText(resourceRepository.getString("button_close_lc"))

        // All buttons share one listener that dispatches on the view id.
        closeLayout.setOnClickListener(this.onClickListener)
        buttonGoProgram.setOnClickListener(this.onClickListener)
        buttonTrash.setOnClickListener(this.onClickListener)
        buttonSave.setOnClickListener(this.onClickListener)
        buttonPlay.setOnClickListener(this.onClickListener)

        betSelvoVexAdapter = BetSelvoVexAdapter(this)
        var layoutManager = LinearLayoutManager(recyclerViewBetSlip.context)
        recyclerViewBetSlip.layoutManager = layoutManager
        recyclerViewBetSlip.adapter = betSelvoVexAdapter
        recyclerViewBetSlip.addDividers(listOf(RowType.RACE.ordinal))

        // Race rows return zero movement flags, so only horse rows can be swiped away.
        var swipeHandler = object : SwipeToDeleteCallback(dialogView.context, this.getString(R.string.betslip_horse_delete_item)) {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                if (viewHolder is BetSelvoVexAdapter.RaceViewHolder) {
                    return 0
                }
                return super.getMovementFlags(recyclerView, viewHolder)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A swipe on anything but a horse row, or before the adapter exists, is ignored;
                // otherwise it makes the same selectHorse call as removeHorseBet.
                val item = betSelvoVexAdapter?.getItem(viewHolder.bindingAdapterPosition) as? SelvoVexBetItem.Horse ?: return
                this@BetslipSelvoVexFragment.presenter.selectHorse(item.index, item.horse.horseNo)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(recyclerViewBetSlip)

        // A synthetic view lookup yields null when the layout has no view with this id, so the
        // listener is attached only if the switch exists.
        if (switchAllCombinationButton != null)
            switchAllCombinationButton.setOnClickListener(this.onClickListener)
    }

    override fun showCouponItem(betCouponItem: SelvoVexBetCouponItem) {
        // Rows follow sortedRaces order: one Race row, then one Horse row per horse carrying that
        // race's key; two races with 2 and 1 horses give R, H, H, R, H.
        betSelvoVexAdapter?.replaceItems(betCouponItem.sortedRaces().flatMap {
            val items = mutableListOf<SelvoVexBetItem>()
            items.add(SelvoVexBetItem.Race(it.value.raceBet))
            items.addAll(it.value.horses.values.map {horse-> SelvoVexBetItem.Horse(it.key, it.value.raceBet, horse) })
            return@flatMap items }
        )

        textViewHippodromeName.text = betCouponItem.hippodromeName.orEmpty()
        textViewRaceDate.text = betCouponItem.raceDate.orEmpty()
        textViewBetMarketName.text = betCouponItem.betTypeName.orEmpty()

        // The label always ends with a space; when races exist, the first race in sorted order is
        // appended, e.g. raceNo 3 and startTime 14:30 give "label (3. Koşu - 14:30)".
        var startTime = "${resourceRepository.getString("description_tjk_betslip_start_time").orEmpty()} "
        var header = betCouponItem.sortedRaces().let {
            if (!it.isEmpty())
                it[it.firstKey()]
            else null
        }?.raceBet
        header?.let { startTime += "(${header.raceNo}. Koşu - ${header.startTime})" }
        textViewRaceHour.text = startTime

        // A null isCompleteAvailable counts as false and hides the all-combination row.
        betCouponItem.isCompleteAvailable.booleanOrFalse().let {
            layoutAllCombination.setVisibleOrGone(it) }

        switchAllCombinationButton.isChecked = betCouponItem.isAllCombination
        // Trash and the coupon name need at least one race; the empty state shows exactly when
        // there are none.
        buttonTrash.isEnabled = betCouponItem.races.isNotEmpty()
        couponNameLayout.setVisibleOrGone(betCouponItem.races.isNotEmpty())
        emptyState.setVisibleOrGone(betCouponItem.races.isEmpty())
        // playable drives the play button, the header's activated state and the error layout
        // together.
        buttonPlay.isEnabled = betCouponItem.playable
        betSlipHeader.isActivated = betCouponItem.playable
        betSlipVerifyErrorLayout.setVisibleOrGone(!betCouponItem.playable)

        // The count badge appears only for more than one coupon.
        textViewBetslipCouponAmountCount.setVisibleOrGone(betCouponItem.couponCount > 1)
        textViewBetslipCouponAmountCount.text = betCouponItem.couponCount.toString()
        // The total is couponCount times couponAmount before formatting, e.g. 3 coupons at 2.5
        // give 7.5.
        val moneyFormatBuilder = Money.MoneyFormatBuilder(Money.fromDouble(betCouponItem.couponCount * betCouponItem.couponAmount))
        moneyFormatBuilder.decimalsWhenFractional = true
        moneyFormatBuilder.alwaysDecimals = false
        moneyFormatBuilder.tlSuffix = true
        textViewCouponAmount.text = moneyFormatBuilder.toString()
        textViewColumnCount.text = betCouponItem.columnCount.toString()

        // Rewriting the text moves the cursor, so a focused field gets its cursor put back at the
        // end; any exception from setSelection is swallowed.
        editTextBetStake.setText(betCouponItem.stake.toString())
        editTextBetCouponCount.setText(betCouponItem.couponCount.toString())
        if (editTextBetStake.hasFocus()) {
            try {
                editTextBetStake.setSelection(editTextBetStake.text?.length ?: 0)
            } catch (e: Exception) {}
        }

        if (editTextBetCouponCount.hasFocus()) {
            try {
                editTextBetCouponCount.setSelection(editTextBetCouponCount.text?.length ?: 0)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only the balance row's visibility follows this flag.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        balanceLayout.setVisibleOrGone(enabled)
    }

    override fun removeHorseBet(horse: SelvoVexBetItem.Horse) {
        presenter.selectHorse(horse.index, horse.horse.horseNo)
    }

    /**
     * When false, the summary and action rows are hidden and the multiplier keyboard shows
     * instead; the keyboard mode is then picked from the focused field, and it stays unchanged if
     * neither field has focus.
     */
    fun updateKeyboardVisibility(isVisible: Boolean) {
        layoutColumnCount.setVisibleOrGone(isVisible)
        actionButtonLayout.setVisibleOrGone(isVisible)
        layoutCouponAmount.setVisibleOrGone(isVisible)
        // The all-combination row also requires the presenter to report a single race.
        layoutAllCombination.setVisibleOrGone(presenter.isSingleRace() && isVisible)
        multiplierKeyboard.setVisibleOrGone(!isVisible)

        when {
            editTextBetStake.hasFocus() -> multiplierKeyboard.keyboardMode = MultiplierKeyboard.Mode.MULTIPLIER
            editTextBetCouponCount.hasFocus() -> {
                // In coupon mode the keyboard gets its preset values from the presenter's max
                // horse, min horse, race and column counts.
                multiplierKeyboard.maxMultiCouponCount = presenter.getMaxHorseCount()
                multiplierKeyboard.multiCouponCount1 = presenter.getMinHorseCount()
                multiplierKeyboard.multiCouponCount2 = presenter.getRaceCount()
                multiplierKeyboard.multiCouponCount3 = presenter.getColumnCount()
                multiplierKeyboard.keyboardMode = MultiplierKeyboard.Mode.MULTIPLE_COUPON
            }
        }
    }

    /**
     * Adds the tapped value to the focused field, treating empty as 0, and ignores the tap if the
     * sum gets too long: stake 99990 + 10 = 100000 has six digits and is dropped, and the coupon
     * count allows four digits.
     */
    override fun onMultiplierSelected(multiplier: Int) {
        analyticsManager.trackEvent(AnalyticEvents.ClickButtonToMultiplierKeyboard(multiplier))
        if (editTextBetStake.hasFocus()) {
            val stake = editTextBetStake.text.let {
                return@let if (it.isNullOrEmpty()) 0 else it.toString().toInt()
            } + multiplier
            if (stake.toString().length > 5)
                return
            editTextBetStake.setText(stake.toString())
            editTextBetStake.setSelection(editTextBetStake.text?.length ?: 0)
        }

        if (editTextBetCouponCount.hasFocus()) {
            val couponCount = editTextBetCouponCount.text.let {
                return@let if (it.isNullOrEmpty()) 0 else it.toString().toInt()
            } + multiplier
            if (couponCount.toString().length > 4)
                return
            editTextBetCouponCount.setText(couponCount.toString())
            editTextBetCouponCount.setSelection(editTextBetCouponCount.text?.length ?: 0)
        }
    }

    override fun showWarning(message: String) {
        textViewBetSlipVerifyError.text = message
        betSlipVerifyErrorLayout.setVisibleOrGone(true)
    }

    /**
     * For codes 1002 and 1003 the "%@" placeholder becomes the CMS max or min coupon amount,
     * falling back to 2500 or 2 when the config or value is null; e.g. 1003 with no config gives
     * "2".
     */
    override fun showApiError(error: ApiError) {
        val message = resourceRepository.getErrorMessage(error)
        val clientMessage = when (error.code) {
            1002 -> message.replace("%@", (resourceRepository.cmsConfigRepository.config?.selvoVexMaxCouponAmount
                    ?: 2500).toString(), false)
            1003 -> message.replace("%@", (resourceRepository.cmsConfigRepository.config?.selvoVexMinCouponAmount
                    ?: 2).toString(), false)
            else -> message
        }
        textViewBetSlipVerifyError.text = clientMessage
        betSlipVerifyErrorLayout.setVisibleOrGone(true)
    }

    /**
     * Loading collapses the betslip through the page callback.
     */
    override fun showLoading() {
        selvoVexPageCallback.collapseBetslip()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The initial dim of 0.9 is later overwritten by onSlide with the slide offset.
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BetSlipDialog)
        bottomSheetDialog.setOnShowListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        bottomSheetDialog.window?.attributes?.dimAmount = 0.9f
        return bottomSheetDialog
    }

    /**
     * An empty message is ignored and the previous balance text stays; otherwise " TL" is
     * appended.
     */
    override fun showMessage(message: String) {
        if (message.isNotEmpty()) {
            textViewUserBalance.text = message + " TL"
        }
    }

    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.closeLayout -> {
                KeyboardUtil.hideKeyboard(requireView())
                dismiss()
            }
            // Expands the page's own bottom sheet before this dialog is dismissed.
            R.id.buttonGoProgram -> {
                KeyboardUtil.hideKeyboard(requireView())
                selvoVexPageCallback.expandBottomSheet()
                dismiss()
            }
            // Each action button forwards to one presenter method; close, programme and play hide
            // the keyboard first.
            R.id.buttonTrash -> {
                presenter.onStart()
            }
            R.id.buttonSave -> {
               presenter.cancelPlay()
            }
            R.id.buttonPlay -> {
                KeyboardUtil.hideKeyboard(requireView())
                presenter.clearCoupon()
            }
            R.id.switchAllCombinationButton -> {
                // Reads the checked state after the click has already toggled it.
                presenter.setAutoPlay(switchAllCombinationButton.isChecked)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // design_bottom_sheet is the Material container inside BottomSheetDialog; if the dialog or
        // container is missing, no callbacks are added and the behavior stays null.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // A zero peek height makes the collapsed state hide the sheet completely
            bottomSheetBehavior?.peekHeight = 0

            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // With a zero peek height, collapsed means hidden; the page callback
                            // is told 150 ms later, posted on this view.
                            view.postDelayed({ selvoVexPageCallback.collapseBetslip() }, 150)
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // Any drag closes the soft keyboard.
                            KeyboardUtil.hideKeyboard(view)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The offset is used directly as the dim amount, so a fully expanded sheet
                    // dims completely; a NaN offset is skipped.
                    if (!slideOffset.isNaN()) {
                        dialog?.window?.setDimAmount(slideOffset)
                    }
                    // The backup cover shows only when the offset is exactly 1.
                    dimBackupCoverage?.isVisible = slideOffset == 1f
                }
            })
        }
        val disposable = softKeyboardEvent.observeKeyboardState()
                .subscribe(DispatchConsumer(this, 24))
        disposables.add(disposable)

        // Called only after the sheet and keyboard wiring above are in place.
        presenter.playCoupon()
    }


    /**
     * The keyboard's OK button hides the soft keyboard.
     */
    override fun onOkClicked() {
        view?.let { v -> KeyboardUtil.hideKeyboard(v) }
    }

    override fun onDestroyView() {
        // Cleared before super so the keyboard subscription does not outlive the view.
        disposables.clear()
        super.onDestroyView()
    }
}

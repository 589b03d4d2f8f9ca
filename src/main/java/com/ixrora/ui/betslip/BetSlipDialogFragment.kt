/*
 * Renders the bet slip as a bottom-sheet dialog and acts as the view for BetSlipContract. The
 * presenter pushes state in through the show and update methods, and user actions are sent back to
 * the presenter or to BetManager. Taps, text edits, swipes, multiplier-keyboard keys and
 * prediction-panel buttons all come in as callbacks on this one fragment. Views are looked up
 * through viewCache, which is emptied whenever the view hierarchy goes away. onCreateDialog builds
 * the sheet, and onActivityCreated attaches the sheet behavior, the soft-keyboard subscription and
 * the text handler. initViews wires the listeners, onResume registers with BetManager, and
 * onDestroyView undoes the subscriptions and visibility.
 */
package com.ixrora.ui.betslip

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BlurMaskFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionResponse
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.cms.CmsRepository
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.betslip.model.PredicationReasons
import com.ixrora.ui.betslip.model.Reason
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment
import com.ixrora.ui.betslip.system.SystemItem
import com.ixrora.ui.betslip.system.SystemItemAdapter
import com.ixrora.ui.betslip.system.SystemSelectionDialog
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.HideTextTransformationMethod
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.TvPopupWindowHelper
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.util.keyboard.SoftKeyboardEvent
import com.ixrora.util.keyboard.SoftKeyboardState
import com.ixrora.widget.BetSlipPredictionView
import com.ixrora.widget.DispatchRunnable
import com.ixrora.widget.MultiplierKeyboard
import com.ixrora.widget.recyclerview.WidgetItemDecoration
import com.ixrora.widget.textview.AutoSizeTextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The presenter drives this view, and it also listens to the event adapter, the system-selection
 * dialog, the multiplier keyboard, BetManager selection changes and the prediction panel. Most
 * callbacks end in a presenter or betManager call, or in a refresh of the recommended block.
 */
class BetSlipDialogFragment :
    BaseMvpDialogFragment<BetSlipContract.Presenter>(),
    BetSlipContract.View,
    BetEventAdapter.BetEventItemClickListener,
    SelectionBottomSheetListener,
    MultiplierKeyboard.MultiplierKeyboardListener,
    SystemItemAdapter.CheckColoumns,
    BetSelectedChangeListener,
    BetSlipPredictionView.PredictionViewCallback {

    /**
     * Built in initViews and then reused by showCouponAdded, showCouponRemoved and clearSlip.
     * Those methods depend on initViews having run first, or the lateinit access throws.
     */
    lateinit var systemSelectionDialog: SystemSelectionDialog
    /**
     * Set in onActivityCreated from the dialog's design_bottom_sheet frame. It stays null if that
     * frame is not found, so every use goes through a safe call.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * One handler shared by both text watchers. Because they share it,
     * removeCallbacksAndMessages(null) from either watcher also cancels a pending update queued by
     * the other field.
     */
    lateinit var handlerMultiplier: Handler
    /**
     * Overwritten on every text change by whichever watcher fired last. It holds the presenter
     * call that the handler runs after the debounce delay.
     */
    lateinit var runnableMultiplier: Runnable
    lateinit var betEventAdapter: BetEventAdapter
    /**
     * Subscription for the throttled play-button clicks; onDestroyView disposes it.
     */
    var buttonPlayObserver: LambdaObserver<Unit>? = null

    /**
     * Maps view id to view, filled lazily by findCachedView. It is cleared together with the view
     * hierarchy so that no entry points at a destroyed view.
     */
    val viewCache = LinkedHashMap<Int, View>()
    /**
     * Holds the soft-keyboard state subscription; cleared in onDestroyView.
     */
    val disposables = CompositeDisposable()
    /**
     * Filled from the default display in initViews. screenWidthDp stays -1 until then and is
     * handed to SystemSelectionDialog.
     */
    val displayMetrics = DisplayMetrics()
    var screenWidthDp: Int = -1

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var betManager: BetManager
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var alertDialogFactory: AlertDialogFactory
    @Inject lateinit var alerterHelper: AlerterHelper
    @Inject lateinit var softKeyboardEvent: SoftKeyboardEvent
    @Inject lateinit var resourceRepository: ResourceRepository
    @Inject lateinit var cmsRepository: CmsRepository
    @Inject lateinit var tvPopupHelper: TvPopupWindowHelper

    /**
     * Opens the settings sheet only when the presenter says the bet is valid. The same path is
     * reached from the tribune action in onOptionsRequested.
     */
    override fun showSubmitSuccess() {
        if (presenter.isBetValid()) {
            val childFragmentManager = childFragmentManager
            // The tag lookup keeps a second settings sheet from stacking on top of one that is
            // already shown.
            if (childFragmentManager.findFragmentByTag("BetSlipSettingsFragment") == null) { //do not show twice
                val fragment = BetSlipSettingsFragment(
                    callback = object : BetSlipSettingsFragment.Callback {
                        // Turning acceptance off hides the prediction panel; turning it on asks
                        // the presenter for a fresh prediction instead.
                        override fun onAcceptChanged(isAccepted: Boolean) {
                            if (!isAccepted) {
                                (findCachedView(R.id.predictionView) as BetSlipPredictionView).hideAll()
                            } else {
                                presenter.refreshPrediction()
                            }
                        }
                    }
                )
                ViewUtil.showDialog(fragment, childFragmentManager)
            }
        }
    }

    override fun showCouponSelected(couponItem: BetCouponItem?) {
        // Logs under the same tag as the click time in the play-button observer, so a click and
        // its success can be matched by timestamp.
        Log.w("BetslipIddaaButtonPlay", "success time = " + System.currentTimeMillis())
        // The played-coupon analytics event is sent only when a coupon item arrives. A null coupon
        // only produces the log line.
        couponItem?.let {
            analyticsManager.trackEvent(
                AnalyticEvents.WisCouponPlayed(
                    requireActivity(),
                    couponItem
                )
            )
        }
    }

    override fun showCouponUpdated(betCouponItem: BetCouponItem) {
        // Refreshes every summary control from one coupon snapshot. Several assignments hit the
        // same view, so order matters: the last write to buttonSave's enabled state wins.
        betCouponItem.let {
            (findCachedView(R.id.buttonSave) as ImageView).isEnabled = !it.events.isEmpty()
            (findCachedView(R.id.buttonTrash) as ImageView).isEnabled = !it.events.isEmpty()

            // The empty-state view shows exactly when the coupon has no events.
            ViewUtil.setVisibleOrGone(findCachedView(R.id.emptyState)!!, it.events.isEmpty())
            // A coupon with any live event hides the save button entirely, although its enabled
            // flag is still set below.
            val isLive = betCouponItem.hasLiveEvent()
            (findCachedView(R.id.buttonSave) as ImageView).visibility = if (isLive) View.GONE else View.VISIBLE
            // systemEnabled drives the header's activated state and the enabled state of both the
            // play and save buttons.
            val isPlayEnable = it.systemEnabled
            findCachedView(R.id.betSlipHeader)!!.isActivated = isPlayEnable
            (findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton).isEnabled = isPlayEnable
            (findCachedView(R.id.buttonSave) as ImageView).isEnabled = isPlayEnable
            // A CMS text switch. When the text contains "true", the MBS error strip shows whenever
            // play is disabled. Otherwise the strip is hidden and both buttons are forced enabled,
            // whatever systemEnabled says.
            val shouldBlockButtons = resourceRepository.getCmsText("betslip_play_save_button_passive").contains("true")
            if (shouldBlockButtons) {
                ViewUtil.setVisibleOrGone(findCachedView(R.id.betSlipMbsError) as LinearLayout, !isPlayEnable)
            } else {
                ViewUtil.setVisibleOrGone(findCachedView(R.id.betSlipMbsError) as LinearLayout, false)
                (findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton).isEnabled = true
                (findCachedView(R.id.buttonSave) as ImageView).isEnabled = true
            }
            (findCachedView(R.id.textViewMaxWinning) as AutoSizeTextView).text =
                Money.MoneyFormatBuilder(Money.fromString(Utility.formatTwoDecimals(it.totalOdds)))
                    .apply {
                        // totalOdds goes through formatTwoDecimals and is parsed back into Money
                        // before formatting, with alwaysDecimals and tlSuffix both on.
                        decimalsWhenFractional= true
                        alwaysDecimals= true
                        tlSuffix= true
                    }
                    .toString()
            (findCachedView(R.id.textViewCouponCost) as AutoSizeTextView).text =
                Money.MoneyFormatBuilder(Money.fromInt(it.minSystemCount))
                    .apply {
                        // The coupon cost comes from minSystemCount as a whole amount, with
                        // alwaysDecimals off.
                        decimalsWhenFractional= true
                        alwaysDecimals= false
                        tlSuffix= true
                    }
                    .toString()
            (findCachedView(R.id.textViewTotalRate) as AutoSizeTextView).text =
                Money.MoneyFormatBuilder(Money.fromString(Utility.formatTwoDecimals(it.unitAmount)))
                    .apply {
                        // Unlike the two fields above, the total-rate text is built without
                        // tlSuffix.
                        decimalsWhenFractional= true
                        alwaysDecimals= true
                    }
                    .toString()

            // While MultiplierKeyboard is visible, which setWinningViewsVisible ties to the soft
            // keyboard being shown, the field is not rewritten. This keeps a presenter refresh
            // from replacing digits being typed.
            if ((findCachedView(R.id.multiplierKeyboard) as MultiplierKeyboard).visibility != View.VISIBLE) {
                (findCachedView(R.id.editTextMultiplier) as AppCompatEditText).setText(it.selectedCount.toString())
                // Moves the cursor to the end of the new text; any exception from setSelection is
                // swallowed.
                try {
                    (findCachedView(R.id.editTextMultiplier) as AppCompatEditText).setSelection(
                        (findCachedView(R.id.editTextMultiplier) as AppCompatEditText).text?.length ?: 0
                    )
                } catch (e: Exception) {

                }
            }

            (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).setText(it.multiplier.toString())
            // The multiple-coupon text is always rewritten above, but the cursor is moved to the
            // end only while the field has focus.
            if ((findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).hasFocus()) {
                try {
                    (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).setSelection(
                        (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).text?.length ?: 0
                    )
                } catch (e: Exception) {

                }
            }

            // liveOnly gates the multiple-coupon section. When true it is fully opaque and
            // editable; otherwise it is drawn at 35% alpha and its edit text is disabled.
            val isEnabled = it.liveOnly
            (findCachedView(R.id.layoutMultipleCoupon) as LinearLayout).alpha = if (isEnabled) {
                1f
            } else {
                .35f
            }
            (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).isEnabled = isEnabled
        }
    }

    /**
     * Stores predictionClosed in the session and notifies listeners before hiding the panel, so
     * the closed state outlives this dialog.
     */
    override fun onErrorClosed() {
        sessionManager.predictionClosed = true
        sessionManager.notifyChanged()
        (findCachedView(R.id.predictionView) as BetSlipPredictionView).hideAll()
    }

    /**
     * Despite its name this only sends the add-coupon analytics event with the current coupon.
     */
    override fun showEmptyState() {
        analyticsManager.trackEvent(AnalyticEvents.WisAddCoupon(requireActivity(),betManager.betCouponItem))
    }

    override fun trackCouponRemoved() {
        analyticsManager.trackEvent(AnalyticEvents.WisRemoveCoupon())
    }

    /**
     * Empty messages are ignored; any other message is written into the balance text view with "
     * TL" appended.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotEmpty()) {
            (findCachedView(R.id.textViewUserBalance) as AppCompatTextView).text = "$message TL"
        }
    }

    /**
     * The dialog receives the default play count as text.
     */
    override fun showCouponAdded(betCouponItem: BetCouponItem) {
        systemSelectionDialog.updateColumnCount(betCouponItem.defaultPlayCount.toString())
    }

    /**
     * Shows or hides both the multiple-coupon title and its input row together.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        ViewUtil.setVisibleOrGone(findCachedView(R.id.textViewMultipleCoupon) as AppCompatTextView, isVisible)
        ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutMultipleCoupon) as LinearLayout, isVisible)
    }

    /**
     * Makes sure at least one system is selected. If no selection expands, the first system item
     * is marked selected before the list is copied.
     */
    override fun showCouponRemoved(betCouponItem: BetCouponItem) {
        if (betCouponItem.expandSystemSelections().isEmpty()){
            betCouponItem.systemItems.firstOrNull()?.selected = true
        }

        // the dialog's list gets fresh copies of the coupon's system items
        systemSelectionDialog.recyclerView.recycledViewPool.clear()
        val systemAdapter = systemSelectionDialog.adapter
        systemAdapter.items = betCouponItem.systemItems.flatMapTo(ArrayList()) {
            listOf(SystemItem(it.count, it.selected))
        }
        // The whole list was replaced, so everything is rebound.
        systemAdapter.notifyDataSetChanged()

        systemSelectionDialog.updateColumnCount(betCouponItem.defaultPlayCount.toString())

        // The dialog is shown last, after its items and column count are current.
        systemSelectionDialog.show()
    }

    /**
     * Reasons are checked in priority order. DISABLE hides the panel. LOGIN shows the login teaser
     * when the CMS switch allows it. Anything else, including null reasons, shows the error mode,
     * but only to logged-in users.
     */
    override fun showPredictionReasons(reasons: PredicationReasons?) {
        if (reasons?.reasons?.any { listOf(Reason.DISABLE).contains(it.reasonName) }
            == true) {
            (findCachedView(R.id.predictionView) as BetSlipPredictionView).hideAll()
            return
        }
        if (reasons?.reasons?.any { listOf(Reason.LOGIN).contains(it.reasonName) }
            == true) {
            // With the CMS switch off or config missing, a LOGIN reason returns without touching
            // the panel.
            val config = resourceRepository.cmsRepository.config
            if (config?.predictaNonLoginSwitch == true) {
                val prediction = findCachedView(R.id.predictionView) as BetSlipPredictionView
                val predictaText = resourceRepository.getCmsText("predicta_text")
                // The login progress bar is filled to a fixed 750 rather than a computed value.
                val maxProgress = 750
                // The placeholder "%@" in the title is replaced by five non-breaking spaces, so
                // the gap it leaves cannot wrap.
                val redirectLoginButtonText = resourceRepository.getCmsText("predicta_nonlogin_redirect_login_button_name")
                (prediction.findViewById<View>(R.id.textViewTitleLogin) as TextView).text =
                    predictaText.replace("%@", "\u00a0".repeat(5))
                (prediction.findViewById<View>(R.id.progressBarLogin) as LinearProgressIndicator).progress = maxProgress
                (prediction.findViewById<View>(R.id.textViewDescriptionLogin) as Button).text = redirectLoginButtonText
                (prediction.findViewById<View>(R.id.textViewDescriptionLogin) as Button).setOnClickListener {
                    // The login button goes through onSubmitRequested, which tracks a login click
                    // and asks the presenter to open login.
                    onSubmitRequested()
                }
                // The mode switches to LOGIN after the texts and button click listener are set,
                // and before the close listener is set.
                prediction.setMode(BetSlipPredictionView.Mode.LOGIN)
                (prediction.findViewById<View>(R.id.imageViewLoginClose) as ImageView).setOnClickListener {
                    // The close icon goes through onCloseRequested, which records the panel as
                    // closed in the session.
                    onCloseRequested()
                }

                (prediction.findViewById<View>(R.id.textViewRateLogin) as TextView).text = " %00 "
                (prediction.findViewById<View>(R.id.textViewRateLogin) as TextView).paint.apply { maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL) }

                // Finds where the placeholder sat, for example index 7 in "Chance %@ now".
                // DispatchRunnable is posted to the title view's queue, so it runs after the text
                // set above.
                if (predictaText.contains("%@")) {
                    val index = predictaText.indexOf("%@")
                    if (index != -1) {
                        (prediction.findViewById<View>(R.id.textViewTitleLogin) as TextView)
                            .post(DispatchRunnable(prediction, index, predictaText))
                    }
                }
            }
            return
        }


        // Logged-out users with any non-DISABLE, non-LOGIN reason see no change to the panel.
        if (sessionManager.isLoggedIn) {
            val prediction = findCachedView(R.id.predictionView) as BetSlipPredictionView
            val errorText = resourceRepository.getCmsText("predicta_not_calculation_text")
            // Sets ERROR mode before filling the error title, which is parsed as HTML from the CMS
            // text.
            prediction.setMode(BetSlipPredictionView.Mode.ERROR)
            (prediction.findViewById<View>(R.id.textViewErrorTitle) as TextView).text =
                Html.fromHtml(
                    errorText
                )
        }
    }

    /**
     * A null message shows nothing; any other message opens a warning dialog.
     */
    override fun showError(errorMessage: String?) {
        errorMessage?.let { alertDialogFactory.showWarningDialog(it) }
    }

    override fun hideLoading() {
        // Runs BetSlipDelayedAction directly through run() on the calling thread instead of
        // posting it.
        BetSlipDelayedAction(this, 0).run()
    }

    override fun dismissBetSlip() {
        dismiss()
    }

    /**
     * Replaces the adapter's list wholesale. The counter shows the item count and is hidden when
     * the list is empty.
     */
    override fun showEventList(list: ArrayList<BetEventItem>) {
        betEventAdapter.items = list
        val size = list.size
        (findCachedView(R.id.textViewBetCount) as TextView).text = "$size"
        ViewUtil.setVisibleOrGone(findCachedView(R.id.linearLayoutCounter) as LinearLayout, size > 0)
        betEventAdapter.notifyDataSetChanged()

        // When the CMS switch is on, the highest mbcItem id across the selections is compared with
        // the number of events. Every item must then carry an mbcItem, or the !! throws.
        val shouldBlockButtons = resourceRepository.getCmsText("betslip_play_save_button_passive").contains("true")
        if (shouldBlockButtons) {
            // highest minimum event count among the selections, minus the events already on the slip
            var maxMbc = 0
            var eventCount = 0
            // eventCount always ends equal to list.size; the loop only also tracks the largest id.
            for (item in list) {
                eventCount++
                if (maxMbc < item.mbcItem!!.id) {
                    maxMbc = item.mbcItem!!.id
                }
            }
            // Worked case: ids 4 and 2 over 3 events give maxMbc 4 and eventCount 3, so the result
            // is 1 and the hint asks for 1 more event. With 4 events the result is 0, and control
            // falls through to checkCombination.
            val shouldMbsBlock = maxMbc - eventCount
            if (shouldMbsBlock >= 1){
                ViewUtil.setVisibleOrGone(findCachedView(R.id.betSlipMbsError) as LinearLayout, true)
                // The shortfall is inserted into the CMS template. An empty template falls back to
                // the built-in error_betslip_mbs string.
                val mbsHintMessage = resourceRepository.getCmsTextFormatted("betslip_mbs_validation_hint_message", shouldMbsBlock.toString())
                if (mbsHintMessage.isNotEmpty()) {
                    (findCachedView(R.id.betSlipMbsErrorText) as AppCompatTextView).text =
                        Html.fromHtml(
                            mbsHintMessage
                        )
                } else {
                    (findCachedView(R.id.betSlipMbsErrorText) as AppCompatTextView).text =
                        getString(R.string.error_betslip_mbs)
                }
            } else {
                // With no MBS shortfall, the presenter checks the combination; its failure comes
                // back through showApiError.
                presenter.checkCombination()
            }
        }

        // The recommended block is refreshed whether or not the MBS check ran.
        updateRecommendedUi()
    }

    override fun showWarning(message: String, show: Boolean) {
        // The campaign container's visibility and message are set independently, so a hidden
        // container can still hold stale text.
        ViewUtil.setVisibleOrGone(
            findCachedView(R.id.layoutCampaignContainer) as LinearLayout,
            show
        )
        (findCachedView(R.id.textViewCampaignMessage) as AppCompatTextView).text = message
    }

    /**
     * editable controls three things: whether the arrow keeps its space but is invisible, whether
     * the system layout is clickable, and whether that layout gets the stroked or transparent
     * background.
     */
    override fun showMessage(
        system: String,
        editable: Boolean
    ) {
        (findCachedView(R.id.textViewSystem) as AppCompatTextView).apply {
            text = system
        }
        (findCachedView(R.id.imageViewSystemArrow) as AppCompatImageView).also {
            ViewUtil.setVisibleOrInvisible(
                it,
                editable
            )
        }
        (findCachedView(R.id.layoutBetSystem) as LinearLayout).apply {
            isClickable = editable
            ViewUtil.setBackgroundDrawableRes(
                this,
                if (editable) R.drawable.box_white_70_stroke else R.drawable.transparent
            )
        }
    }

    override fun showScores(response: ScoreListResponse) {
        // Each score is matched by converting sbsEventId to Long against the adapter's event ids.
        // Unmatched scores and null ids are skipped, and a single rebind follows the loop.
        response.eventScores?.forEach { scoreResponse ->
            scoreResponse.sbsEventId?.let { eventId ->
                betEventAdapter.items
                    .firstOrNull { it.event.eventId == eventId.toLong() }
                    ?.score = scoreResponse.currentScore
            }
        }
        betEventAdapter.notifyDataSetChanged()
    }

    /**
     * Every item whose event id matches takes the score and triggers its own full rebind, so
     * duplicate ids rebind more than once.
     */
    override fun updateScore(id: Long, score: Score) {
        for (item in betEventAdapter.items) {
            if (item.event.eventId == id) {
                item.score = score
                betEventAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks only at the first system item. An empty system list gives false.
     */
    override fun isSystemValid(): Boolean {
        val system = betManager.betCouponItem.systemItems.firstOrNull()
        return system?.let {
            it.selected
        } ?: false
    }

    /**
     * Shows the MBS strip and disables both play and save. The CMS combination message is used
     * when present, otherwise the built-in error_betslip_combination string.
     */
    override fun showApiError(apiError: ApiError) {
        ViewUtil.setVisibleOrGone(findCachedView(R.id.betSlipMbsError) as LinearLayout, true)
        (findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton).isEnabled = false
        (findCachedView(R.id.buttonSave) as ImageView).isEnabled = false
        val errorCombination = resourceRepository.getCmsText("betslip_mbs_combination_message")
        if (errorCombination.isNotEmpty()) {
            (findCachedView(R.id.betSlipMbsErrorText) as AppCompatTextView).text =
                Html.fromHtml(
                    errorCombination
                )
        } else {
            (findCachedView(R.id.betSlipMbsErrorText) as AppCompatTextView).text =
                getString(R.string.error_betslip_combination)
        }
    }

    /**
     * When checked, the balance text is masked by HideTextTransformationMethod; when unchecked,
     * the transformation is removed and the text shows plainly.
     */
    override fun setSubmitEnabled(isChecked: Boolean) {
        (findCachedView(R.id.textViewUserBalance) as AppCompatTextView).transformationMethod =
            if (!isChecked) null else HideTextTransformationMethod()
    }

    /**
     * Called with false while the soft keyboard is shown. That hides the winning summary rows and
     * shows MultiplierKeyboard, then the focused field decides which input row stays and which
     * keyboard mode applies.
     */
    fun setWinningViewsVisible(visible: Boolean) {
        ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutWinningBox) as ConstraintLayout, visible)
        ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutMaxWinning) as LinearLayout, visible)
        ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutSystem) as LinearLayout, visible)
        ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutTotalOdd) as LinearLayout, visible)
        ViewUtil.setVisibleOrGone(findCachedView(R.id.multiplierKeyboard) as MultiplierKeyboard, !visible)

        if ((findCachedView(R.id.editTextMultiplier) as AppCompatEditText).hasFocus()) {
            ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutMultiple) as LinearLayout, false)
            ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutMultiplier) as LinearLayout, true)

            // The presenter's map is read under keys multiplier1 to multiplier5, each passed
            // through Utility.intOrZero before it reaches the keyboard buttons.
            val selectedMarketList = presenter.getSelectedMarkets()
            (findCachedView(R.id.multiplierKeyboard) as MultiplierKeyboard).apply {
                multiplierCount1 = Utility.intOrZero(selectedMarketList["multiplier1"])
                multiplierCount2 = Utility.intOrZero(selectedMarketList["multiplier2"])
                multiplierCount3 = Utility.intOrZero(selectedMarketList["multiplier3"])
                multiplierCount4 = Utility.intOrZero(selectedMarketList["multiplier4"])
                multiplierCount5 = Utility.intOrZero(selectedMarketList["multiplier5"])
                keyboardMode = MultiplierKeyboard.Mode.MULTIPLIER
            }
            return
        }

        if ((findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).hasFocus()) {
            ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutMultiplier) as LinearLayout, false)
            ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutMultiple) as LinearLayout, true)

            (findCachedView(R.id.multiplierKeyboard) as MultiplierKeyboard).apply {
                // In multiple-coupon mode the keyboard's cap and three quick values come from the
                // presenter's selection, bet, minimum and slip counts.
                maxMultiCouponCount = presenter.getSelectionCount()
                multiCouponCount1 = presenter.getBetCount()
                multiCouponCount2 = presenter.getMinimumCount()
                multiCouponCount3 = presenter.getSlipSize()
                keyboardMode = MultiplierKeyboard.Mode.MULTIPLE_COUPON
            }
            return
        }

        // With neither field focused, both input rows are shown.
        ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutMultiple) as LinearLayout, true)
        ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutMultiplier) as LinearLayout, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sheet frame exists only once the dialog has been built, which is why the behavior is
        // attached here and not in onCreateDialog.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // A peek height of 0 leaves nothing on screen when collapsed, and collapsing is
            // treated as closing further down.
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Dim follows the drag, so offset 0.5 gives dim 0.5. NaN offsets are skipped
                    // so they never reach setDimAmount.
                    if (!slideOffset.isNaN())
                        dialog?.window?.setDimAmount(slideOffset)
                    // The backup dim cover shows only at an offset of exactly 1f, meaning fully
                    // expanded.
                    findCachedView(R.id.dimBackupCoverage)?.visibility =
                        if (slideOffset == 1f) View.VISIBLE else View.GONE
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Starting a drag hides the soft keyboard so it does not stay open over a
                        // moving sheet.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            view?.let {
                                KeyboardUtil.hideKeyboard(
                                    it
                                )
                            }
                        }
                        // Reaching the collapsed state dismisses the dialog after 150 ms, and any
                        // exception from posting is swallowed. The back key path in onResume ends
                        // here too.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            try {
                                view?.postDelayed(
                                    { dismiss() },
                                    150
                                )
                            } catch (ex: Exception) {

                            }
                        }
                    }
                }
            })
        }
        // Maps keyboard state to the summary layout: SHOW hides the winning views, and any other
        // state shows them.
        this.disposables.add(
            softKeyboardEvent.observeKeyboardState()
                .subscribe({ state ->
                    setWinningViewsVisible(state != SoftKeyboardState.SHOW)
                })
        )

        // Created without a looper argument, so it binds to the looper of the thread running
        // onActivityCreated. The text watchers depend on it existing before they fire.
        handlerMultiplier = Handler()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireActivity(), R.style.BetSlipDialog).apply {
            // Expands the sheet as soon as the dialog shows. If the behavior is still null at that
            // moment, nothing changes.
            setOnShowListener {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Starts with a strong 0.9 dim, which onSlide then replaces with the drag offset.
            window?.attributes?.dimAmount = 0.9f
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tracks the bet-slip view with the current coupon and its selected count.
        analyticsManager.trackEvent(
            AnalyticEvents.WisViewBetSlip(requireActivity(),betManager.betCouponItem,betManager.betCouponItem.selectedCount)
        )
    }

    /**
     * Returns the cached view or looks it up in the fragment's view. Null results are not cached,
     * so a later call retries. Callers mostly cast with a non-null as, so a missing id throws
     * there.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null)
                viewCache[id] = view
        }
        return view
    }

    override fun onViewReady() {
        // Presenter start is also rerun by onRetryRequested.
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Set back to false in onDismiss.
        betManager.predictionEnabled = true
        dialog?.setOnKeyListener{ _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        // Registers visibility, the selection listener and a refresh on every resume;
        // onDestroyView publishes visibility false.
        betManager.publishVisibility(true)
        betManager.addSelectedChangeListener(this)
        updateRecommendedUi()
        betManager.verifyBetslip()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared before the base dismissal runs.
        betManager.predictionEnabled = false
        super.onDismiss(dialog)
    }

    /**
     * Views are still read through the cache here, so the panel is hidden before super tears the
     * view down, and the cache is emptied only afterwards.
     */
    override fun onDestroyView() {
        (findCachedView(R.id.predictionView) as BetSlipPredictionView?)?.hideAll()
        // Stops the throttled play-button stream; the keyboard subscription goes with
        // disposables.clear below.
        buttonPlayObserver?.dispose()
        betManager.publishVisibility(false)
        disposables.clear()
        analyticsManager.trackEvent(AnalyticEvents.WisOnChangeState(requireActivity()))

        super.onDestroyView()
        viewCache.clear()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_bet_slip

    /**
     * Wires input watchers, the event list, the swipe handler, click listeners and the prediction
     * callback. Both edit texts debounce presenter updates through handlerMultiplier.
     */
    override fun initViews(dialogView: View) {
        (findCachedView(R.id.multiplierKeyboard) as MultiplierKeyboard).multiplierKeyboardListener = this

        (findCachedView(R.id.editTextMultiplier) as AppCompatEditText).addTextChangedListener(
            object : SimpleTextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // The posted runnable calls presenter.onMultiplierChanged with the text as it
                    // reads when the delay expires.
                    runnableMultiplier = Runnable {
                        presenter.onMultiplierChanged(editable.toString())
                    }

                    val selectedCount = betManager.betCouponItem.selectedCount

                    // Worked case with selectedCount 3: typing "5" posts the update after 350 ms,
                    // typing "2" posts it after 800 ms, and typing "3" posts nothing while leaving
                    // any already-queued update in place.
                    if (editable.isNotEmpty() && !editable.isBlank()){
                        // A leading zero clears the whole field, so "0" and "05" both end up
                        // empty. The re-fired watcher then sees empty text and skips everything.
                        if (editable[0] == '0'){
                            editable.clear()
                        } else if (Integer.parseInt(editable.toString()) > selectedCount) {
                            handlerMultiplier.removeCallbacksAndMessages(null)
                            handlerMultiplier.postDelayed(runnableMultiplier, 350)
                        } else if (Integer.parseInt(editable.toString()) < selectedCount) {
                            handlerMultiplier.removeCallbacksAndMessages(null)
                            handlerMultiplier.postDelayed(runnableMultiplier, 800)
                        }
                    }
                }

                override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        (findCachedView(R.id.editTextMultipleCoupon) as TextView?)?.setOnEditorActionListener { _, _, _ ->
            view?.let { KeyboardUtil.hideKeyboard(it) }
            // Returning false after hiding the keyboard lets the editor's default action handling
            // continue.
            false
        }

        (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).addTextChangedListener(
            object : SimpleTextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // Same debounce pattern as the multiplier field, but the runnable calls
                    // presenter.onMultipleCouponChanged.
                    runnableMultiplier = Runnable {
                        presenter.onMultipleCouponChanged(editable.toString())
                    }

                    // The current coupon multiplier is the baseline that picks the 350 ms or 800
                    // ms delay.
                    val multiplier = betManager.betCouponItem.multiplier

                    if (editable.isNotEmpty() && !editable.isBlank()) {
                        if (editable[0] == '0'){
                            editable.clear()
                        } else if (Integer.parseInt(editable.toString()) > presenter.getSelectionCount()) {
                            (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).apply {
                                // Clamps to the selection count. With a count of 8, typing "12"
                                // becomes "8", and setText re-enters this watcher with the clamped
                                // value.
                                this.setText(presenter.getSelectionCount().toString())
                                setSelection(presenter.getSelectionCount().toString().length)
                            }
                        } else if (Integer.parseInt(editable.toString()) > multiplier) {
                            handlerMultiplier.removeCallbacksAndMessages(null)
                            handlerMultiplier.postDelayed(runnableMultiplier, 350)
                        } else if (Integer.parseInt(editable.toString()) < multiplier) {
                            handlerMultiplier.removeCallbacksAndMessages(null)
                            handlerMultiplier.postDelayed(runnableMultiplier, 800)
                        }
                    }
                }

                override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })


        // Width in dp is pixels divided by density, so 1080 px at density 2.625 gives 411.
        val defaultDisplay = requireActivity().windowManager.defaultDisplay
        defaultDisplay.getMetrics(displayMetrics)
        screenWidthDp = ((displayMetrics.widthPixels) / displayMetrics.density).toInt()


        // The fragment is passed for both listener parameters, and the width in dp goes with them.
        systemSelectionDialog =
            SystemSelectionDialog(
                dialogView.context,
                this,
                this,
                resourceRepository,
                screenWidthDp
            )

        // The adapter reports row actions back through this fragment's BetEventItemClickListener
        // methods.
        betEventAdapter = BetEventAdapter(this)

        (findCachedView(R.id.recyclerViewBetSlip) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = betEventAdapter
            addItemDecoration(
                WidgetItemDecoration(
                    ContextCompat.getDrawable(context, R.drawable.divider_horizontal_pale_grey_1dp)!!
                )
            )
        }

        // Swipe gestures on rows are handled by this closure class, given the fragment, the
        // context and the delete label, and attached to the same recycler view.
        val swipeHandler = BetSlipDialogFragmentInitUserInterfaceSwipeHandlerClosure(
            this,
            dialogView.context,
            getString(R.string.betslip_delete_item)
        )
        (ItemTouchHelper(swipeHandler)).attachToRecyclerView(findCachedView(R.id.recyclerViewBetSlip) as RecyclerView)

        // An empty slip selects the user-info button and masks the balance through
        // setSubmitEnabled.
        val isSlipEmpty = presenter.isSlipEmpty()
        (findCachedView(R.id.buttonShowUserInfo) as AppCompatImageButton).isSelected = isSlipEmpty
        setSubmitEnabled(isSlipEmpty)

        (findCachedView(R.id.linearLayoutClose) as LinearLayout).setOnClickListener(
            BetSlipClickListener(this, 1)
        )

        (findCachedView(R.id.buttonTrash) as ImageView).setOnClickListener(
            BetSlipClickListener(this, 2)
        )

        (findCachedView(R.id.buttonSettings) as ImageView).setOnClickListener(
            BetSlipClickListener(this, 3)
        )

        (findCachedView(R.id.buttonAddMatch) as AppCompatButton).setOnClickListener(
            BetSlipClickListener(this, 4)
        )

        (findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton).also {
            // throttleFirst lets the first click in each 1000 ms window through and drops repeated
            // taps. Errors go to an empty consumer, so they are ignored.
            buttonPlayObserver = it.clicks().throttleFirst(
                1000L,
                TimeUnit.MILLISECONDS
            ).subscribeWith(
                LambdaObserver<Unit>(
                    {
                        presenter.onSubmitRequested()
                        Log.w("BetslipIddaaButtonPlay", "click time = " + System.currentTimeMillis())
                    },
                    {
                    },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
            )
        }


        (findCachedView(R.id.buttonSave) as ImageView).setOnClickListener(
            DelayedClickListener(700L) {
                // Saving goes through DelayedClickListener with 700L rather than the Rx throttle
                // used for play.
                presenter.saveCoupon()
            }
        )

        (findCachedView(R.id.layoutBetSystem) as LinearLayout).setOnClickListener(
            BetSlipClickListener(this, 5)
        )

        (findCachedView(R.id.buttonShowUserInfo) as AppCompatImageButton).setOnClickListener(
            BetSlipClickListener(this, 6)
        )

        (findCachedView(R.id.layoutMultipleCouponTitle) as ConstraintLayout).setOnClickListener(
            BetSlipClickListener(this, 7)
        )

        (findCachedView(R.id.predictionView) as BetSlipPredictionView).callback = this
    }

    override fun clearCache() {
        // Lets the base class reset lookups; after this call, findCachedView searches the view
        // tree again.
        viewCache.clear()
    }

    /**
     * Shows the panel and passes a probability floored at 0.0001. A null response gives 0.01,
     * 0.00005 becomes 0.0001, and 0.3 passes through unchanged. Any exception is swallowed.
     */
    override fun showPredictionResponse(response: PredictionResponse?) {
        try {
            ViewUtil.setVisibleOrGone(findCachedView(R.id.predictionView) as BetSlipPredictionView, true)

            var realPredictionValue = (0.01)
            if ((response?.calculatedProbability ?: 0.01) <= 0.0001) {
                realPredictionValue = (0.0001)
            } else {
                realPredictionValue = (response?.calculatedProbability ?: 0.01)
            }

            val displayValue = resourceRepository.getCmsText("predicta_text")

            (findCachedView(R.id.predictionView) as BetSlipPredictionView).shouldAnimate = sessionManager.isInitialized
            (findCachedView(R.id.predictionView) as BetSlipPredictionView).showPrediction(
                displayValue,
                realPredictionValue,
                resourceRepository.getCmsText("predicta_irresponsibility_declaration")
            )
            // shouldAnimate copies isInitialized and the flag is then cleared, so only the first
            // prediction shown after initialization animates.
            sessionManager.isInitialized = false
        } catch (e: Exception) {

        }
    }

    override fun onBetRemoved(gameId: Long) {
        // A removed bet can change whether the slip is recommended-only, so the block is
        // refreshed.
        updateRecommendedUi()
    }

    override fun onTvIconClicked(
        eventItem: BetEventItem,
        imageView: AppCompatImageView
    ) {
        // Builds a live event box for the popup, anchored to the tapped icon.
        tvPopupHelper.showTvPopup(
            eventBoxItem = EventBoxItem(
                eventBoxType = EventBoxType.LIVE_EVENT,
                event = eventItem.event,
                streamChannel = eventItem.event.streamChannel,
                ixroraTvInfo = when (eventItem.event.liveStream) {
                    // The TV info text is set only for LIVE_TV or BOTH stream types; every other
                    // type gets Utility.emptyString.
                    LiveStreamType.LIVE_TV.type, LiveStreamType.BOTH.type -> getString(R.string.tv_stream_message)
                    else -> Utility.emptyString(String)
                }
            ),
            anchorView = imageView
        )
    }

    /**
     * The blocks are copied into a new ArrayList before reaching the presenter.
     */
    override fun onMultipleSelected(blocks: List<Int>) = presenter.setSelectedSystems(ArrayList(blocks))

    /**
     * Opens the event card on the odds tab with SportType.LIVE_ALL.
     */
    override fun onDeleteClicked(eventItem: BetEventItem) =
        presenter.openEventCard(SportType.LIVE_ALL, eventItem.event.eventId, EventCardTabType.ODDS)

    override fun onEventNameClicked(eventItem: BetEventItem) {
        // Removal goes through the presenter, which reports back through showEventList or
        // showCouponRemoved.
        presenter.removeEvent(eventItem)
    }

    override fun onEventDetailsClicked(eventId: Long, sportType: SportType) {
        // Opens the event card on the odds tab for the given sport type.
        presenter.openEventCard(sportType, eventId, EventCardTabType.ODDS)
    }

    /**
     * Adds the tapped rate to whichever field has focus, treating an empty field as 0. For
     * example, "12" plus 5 becomes "17", and the cursor moves to the end.
     */
    override fun onMultiplierSelected(rate: Int) {
        analyticsManager.trackEvent(AnalyticEvents.ClickButtonToMultiplierKeyboard(rate))

        if ((findCachedView(R.id.editTextMultiplier) as AppCompatEditText).hasFocus()) {
            val multiply =
                if ((findCachedView(R.id.editTextMultiplier) as AppCompatEditText).text.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt((findCachedView(R.id.editTextMultiplier) as AppCompatEditText).text.toString())
                }.plus(rate).toString()

            // Results over five characters are dropped, so 99999 plus 1, which is "100000", leaves
            // the field unchanged.
            if (multiply.length > 5) return

            (findCachedView(R.id.editTextMultiplier) as AppCompatEditText).setText(multiply)
            (findCachedView(R.id.editTextMultiplier) as AppCompatEditText).setSelection(
                (findCachedView(R.id.editTextMultiplier) as AppCompatEditText).text?.length ?: 0
            )
        }

        if ((findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).hasFocus()) {
            val multiply =
                if ((findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).text.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt((findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).text.toString())
                }.plus(rate).toString()

            // Same five-character cap as the multiplier field, so the multiple-coupon value cannot
            // go past 99999 from the keyboard.
            if (multiply.length > 5) return

            (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).setText(multiply)
            (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).setSelection(
                (findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).text?.length ?: 0
            )
        }
    }

    /**
     * Decides the final checked state of a column. When unchecking the full column (count equal to
     * the number of events) with at most one other system selected and a partial system present,
     * the full column stays checked only if another system is still selected.
     */
    override fun onColumnChecked(
        count: Int,
        isChecked: Boolean
    ): Boolean {
        val manager = betManager
        if (manager.betCouponItem.events.values.any { it.enabled }) {
            val selectedSystems = manager.betCouponItem.systemItems.filter {
                it.selected && it.count != manager.betCouponItem.events.size
            }
            // Worked case with 4 events and systems 2 and 4 selected: unchecking 4 gives one other
            // selection, so the method returns true and 4 stays checked. With nothing else
            // selected it returns false.
            if (selectedSystems.size <= 1 && manager.betCouponItem.hasPartialSystem() && !isChecked &&
                count == manager.betCouponItem.events.size
            ) {
                // the full column stays checked unless another system is still selected
                return manager.betCouponItem.systemItems.any {
                    it.selected && it.count != manager.betCouponItem.events.size
                }
            }
        }
        return isChecked
    }

    override fun onOkClicked() {
        // OK hides the soft keyboard and puts the prediction panel back into PREDICTION mode.
        view?.let { KeyboardUtil.hideKeyboard(it) }
        (findCachedView(R.id.predictionView) as BetSlipPredictionView?)?.setMode(BetSlipPredictionView.Mode.PREDICTION)
    }

    override fun onCloseRequested() {
        // Closing the login teaser tracks a dismissal and records the panel as closed in the
        // session.
        analyticsManager.trackEvent(AnalyticEvents.Predicta.CloseLoginDismiss())
        sessionManager.predictionClosed = true
        sessionManager.notifyChanged()
        (findCachedView(R.id.predictionView) as BetSlipPredictionView).hideAll()
    }

    override fun onRetryRequested() {
        (findCachedView(R.id.imageViewErrorInfo) as ImageView).post {
            presenter.start()
        }
    }

    override fun onLoginRequested() {
        // Records the panel as closed in the session and tracks the close event with its fixed
        // label.
        sessionManager.predictionClosed = true
        sessionManager.notifyChanged()
        (findCachedView(R.id.predictionView) as BetSlipPredictionView).hideAll()
        analyticsManager.trackEvent(AnalyticEvents.Predicta.CloseWinningProbability("Bu Defa Gösterme"))
    }

    override fun onInfoRequested() {
        // With the CMS closing switch on, the panel switches to OPTIONS with both button labels
        // from CMS. Otherwise it closes the same way as onErrorClosed.
        analyticsManager.trackEvent(AnalyticEvents.Predicta.CloseWinningProbabilityDismiss)
        val cmsConfig = resourceRepository.cmsRepository.config
        if (cmsConfig?.predictaClosingActionSwitch == true) {
            val prediction = findCachedView(R.id.predictionView) as BetSlipPredictionView
            val button1Text = resourceRepository.getCmsText("predicta_closing_button1")
            val button2Text = resourceRepository.getCmsText("predicta_closing_button2")
            prediction.setMode(BetSlipPredictionView.Mode.OPTIONS)
            (prediction.findViewById<View>(R.id.buttonDismiss) as AppCompatButton).text = button1Text
            (prediction.findViewById<View>(R.id.buttonDismissCompletely) as AppCompatButton).text = button2Text
        } else {
            sessionManager.predictionClosed = true
            sessionManager.notifyChanged()
            (findCachedView(R.id.predictionView) as BetSlipPredictionView).hideAll()
        }
    }

    override fun onOptionsRequested() {
        // The tribune's second callback reopens the settings sheet through showSubmitSuccess; its
        // first callback does nothing.
        val tribune = alerterHelper.createTribune(
            {
            },
            {
                showSubmitSuccess()
            }
        )
        val closedToastMessage = resourceRepository.getCmsText("predicta_closed_toast_message")
        tribune.setText(closedToastMessage)
        tribune.alertTribune?.settingActionText = "Ayarlara Git"
        tribune.alertTribune?.gravity = Gravity.TOP
        tribune.setText(closedToastMessage)
        tribune.show()
        // Prediction is turned off in the presenter and marked closed in the session before the
        // panel hides.
        presenter.disablePrediction()
        sessionManager.predictionClosed = true
        sessionManager.notifyChanged()
        (findCachedView(R.id.predictionView) as BetSlipPredictionView).hideAll()
        analyticsManager.trackEvent(AnalyticEvents.Predicta.CloseWinningProbability("Bir Daha Gösterme"))
    }

    /**
     * Shows the recommended container only for recommended-only slips and fills its text and
     * avatar from CMS. All lookups here tolerate missing views.
     */
    fun updateRecommendedUi() {
        (findCachedView(R.id.layoutRecommendedContainer) as LinearLayout?)?.let {
            ViewUtil.setVisibleOrGone(
                it,
                betManager.isRecommendedOnly()
            )
        }
        (findCachedView(R.id.imageView4) as ImageView?)?.setOnClickListener(
            BetSlipClickListener(this, 0)
        )
        (findCachedView(R.id.textViewProfDesc) as AppCompatTextView?)?.text = Html.fromHtml(
            resourceRepository.getCmsText("prof_bahista_lite_betslip_toast_message_text")
        )
        // Glide runs only when the avatar view exists, and the CMS text is used as the image
        // source.
        if (findCachedView(R.id.appCompatImageView2) != null)
            Glide.with(findCachedView(R.id.appCompatImageView2) as AppCompatImageView)
                .load(resourceRepository.getCmsText("prof_bahista_lite_avatar"))
                .into(findCachedView(R.id.appCompatImageView2) as AppCompatImageView)

        // The first-time popup shows only when the user detail exists and its flag is explicitly
        // false. A null user or flag skips it.
        if (betManager.isRecommendedOnly() && sessionManager.userDetail?.hasRecommendedInfoPopUpShown == false) {
            // Any dialog already shown under the factory's tag is dismissed before the popup
            // opens.
            alertDialogFactory.createDismissAction(alertDialogFactory.dialogTag).invoke()
            alertDialogFactory.showFirstRecommendedDialog(
                resourceRepository.getCmsText("prof_bahista_lite_info_header"),
                resourceRepository.getCmsText("prof_bahista_lite_info_text"),
                {
                    // Both popup buttons mark the popup as shown, notify the session and tell the
                    // presenter, so it appears once per user.
                    sessionManager.userDetail?.hasRecommendedInfoPopUpShown = true
                    sessionManager.notifyChanged()
                    presenter.onRecommendedInfoShown()
                },
                {
                    sessionManager.userDetail?.hasRecommendedInfoPopUpShown = true
                    sessionManager.notifyChanged()
                    presenter.onRecommendedInfoShown()
                }
            )
        }


    }

    override fun onSelectionChanged(selectedList: List<Int>) {
        // The list is cast, not copied, so callers must pass an ArrayList or the cast throws.
        presenter.setSelectedSystems(selectedList as ArrayList<Int>)
    }

    override fun onOddSelected(
        columnCount: Int,
        position: Int,
        eventId: Long,
        selected: Boolean
    ) {
        // Selecting an odd only refreshes the recommended block.
        updateRecommendedUi()
    }

    override fun onSingleSelected(columNo: Int) {

    }

    override fun onBankerToggled(eventItem: BetEventItem, isBanker: Boolean) =
        presenter.setBanker(eventItem, isBanker)

    override fun setBankerEnabled(isEnabled: Boolean)
        = ViewUtil.setVisibleOrGone(findCachedView(R.id.layoutBalanceContainer) as ConstraintLayout, isEnabled)

    override fun onPredictionBack() {
        // Going back from the prediction panel only tracks a dismissal event.
        analyticsManager.trackEvent(AnalyticEvents.Predicta.CloseWinningProbabilityDismiss)
    }

    override fun onSubmitRequested() {
        // Tracks the login click before asking the presenter to open login; the login teaser's
        // button also uses this path.
        analyticsManager.trackEvent(AnalyticEvents.Predicta.LoginClick())
        presenter.openLogin()
    }

    override fun clearSlip() {
        // The reset runs 700 ms later on the main looper. It empties the adapter, resets the
        // counter to DEFAULT_INDEX and hides it, then masks the balance.
        Handler(Looper.getMainLooper()).postDelayed({
            betEventAdapter.items = arrayListOf()

            (findCachedView(R.id.textViewBetCount) as AppCompatTextView).text = "$DEFAULT_INDEX"
            findCachedView(R.id.linearLayoutCounter)!!.visibility = View.GONE

            (findCachedView(R.id.buttonShowUserInfo) as AppCompatImageButton).isSelected = true
            (findCachedView(R.id.textViewUserBalance) as AppCompatTextView).transformationMethod =
                HideTextTransformationMethod()

            // Closes the system dialog and re-enables the banker container as the last steps of
            // the reset.
            systemSelectionDialog.dismiss()
            setBankerEnabled(true)
        }, 700)
    }

    companion object {
        /**
         * Counter text written by clearSlip when the slip is emptied.
         */
        const val DEFAULT_INDEX = 0
    }

}

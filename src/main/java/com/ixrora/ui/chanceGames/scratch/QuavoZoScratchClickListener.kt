/*
 * Handles clicks on the scratch-card screen: each instance holds one action code and, on click,
 * acts on the QuavoZoScratchFragment it was given, using its presenter, scratch controller,
 * navigation, dialogs and analytics. Fragment state is read at click time, so the listener follows
 * whatever the fragment holds at that moment. The vertical and horizontal navigation codes branch
 * again on the fragment's passAction and autoButtonAction keys, so one button's behaviour depends
 * on the key the fragment last set. Any code outside the five constants reloads the coupon by draw
 * id.
 */
package com.ixrora.ui.chanceGames.scratch

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R

class QuavoZoScratchClickListener(
    val fragment: QuavoZoScratchFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            CLICK_NEXT -> {
                // The presenter must allow auto scratching. The load always asks for coupon index
                // 1, capped by the cost of the coupon at the fragment's current couponIndex; that
                // cap is null when scratchBody or its coupons are null.
                if (fragment.presenter.canAutoScratch()) {
                    fragment.presenter.loadScratchBody(
                        couponIndex = 1,
                        maxCoupon = fragment.scratchBody?.coupons?.get(fragment.couponIndex)?.cost,
                        body = fragment.scratchBody
                    )
                }
            }
            CLICK_COPY_BARCODE -> {
                // The barcode is copied only while its text view is visible, so a hidden barcode
                // text is never copied.
                if (fragment.requireView().findViewById<AppCompatTextView>(R.id.textViewBarcode).visibility == View.VISIBLE) {
                    val barcode =
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.textViewBarcode).text.toString()
                    fragment.copyBoardManager.copy(
                        "Barkod",
                        barcode
                    )
                    // The toast shows the barcode followed by the localized copied-message suffix,
                    // for example "123 " plus that string.
                    Toast.makeText(
                        fragment.requireContext(),
                        barcode + " " + fragment.getString(
                            R.string.copied_barcode_number
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            CLICK_VERTICAL_NAVIGATION -> {
                when (fragment.passAction) {
                    "button_scratch_pass_to_next_card" -> {
                        fragment.handleLastCard()
                    }
                    "button_scratch_auto_scrape_pass" -> {
                        with(fragment) {
                            // Mirrors finishing a scratch by hand: the card is marked completed,
                            // the scratch layer is cleared only if scratching is enabled, and then
                            // the threshold callback fires as if the reveal threshold had been
                            // reached. If get() yields null, no callback runs.
                            scratchoffController?.let { controller ->
                                controller.completed = true
                                if (controller.scratchEnabled) {
                                    controller.clearScratchLayer()
                                }
                                controller.thresholdChangedListener.get()?.onThresholdReached()
                            }
                            // This event is tracked even when scratchoffController is null.
                            analyticsManager.trackEvent(AnalyticEvents.QuavoZo.ScrapeCard("Kart\u0131 Otomatik Kaz\u0131"))
                        }
                    }
                }
            }
            CLICK_HORIZONTAL_NAVIGATION -> {
                // Three different keys all return to the scratch home screen. "Auto scrape all"
                // shows a confirmation dialog first, and the closure runs only on the positive
                // button. Unknown keys do nothing.
                when (fragment.autoButtonAction) {
                    "button_scratch_card_auto_scrape" -> {
                        fragment.advanceScratch()
                        fragment.analyticsManager.trackEvent(AnalyticEvents.QuavoZo.ScrapeCard("Kart\u0131 Otomatik Kaz\u0131"))
                    }
                    "button_scratch_lost_buy_different_card",
                    "button_scratch_try_again",
                    "button_scratch_buy_another_card" -> fragment.navigationController.openScratchHome(null)
                    "button_scratch_auto_scrape_all" -> fragment.alertDialogFactory.showTwoButtonDialog(
                        title = fragment.resourceRepository.getString("title_scratch_auto_scrape_popup"),
                        message = fragment.resourceRepository.getString("description_scratch_auto_scrape_popup"),
                        positiveButtonText = fragment.resourceRepository.getString("button_scratch_confirm"),
                        negativeButtonText = fragment.resourceRepository.getString("button_scratch_cancel"),
                        positiveCallback = QuavoZoScratchFragmentShowAllScratchOffConfirmDialogClosure(fragment)
                    )
                    "button_scratch_keep_on" -> {
                        fragment.handleLastCard()
                    }
                    else -> Unit
                }
            }
            CLICK_CLOSE -> {
                fragment.navigationController.navigateBack()
            }
            else -> {
                // This branch is reached by any action value other than the five constants, and it
                // also requires auto scratch to be allowed.
                if (fragment.presenter.canAutoScratch()) {
                    fragment.presenter.loadCoupon(fragment.coupon?.drawId)
                }
            }
        }
    }

    companion object {

        /**
         * These values are passed in as the constructor's action and select a branch in onClick.
         */
        internal const val CLICK_NEXT = 0
        internal const val CLICK_VERTICAL_NAVIGATION = 1
        internal const val CLICK_HORIZONTAL_NAVIGATION = 2
        internal const val CLICK_COPY_BARCODE = 3
        internal const val CLICK_CLOSE = 4
    }
}

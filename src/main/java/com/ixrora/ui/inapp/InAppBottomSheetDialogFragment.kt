/*
 * Shows a bottom-sheet dialog whose title, description and button texts come from
 * ResourceRepository by key. The dialog is built in onCreateDialog, its views are filled in
 * initViews through a per-fragment view cache, and onActivityCreated then attaches a
 * BottomSheetBehavior to the sheet container. Collapsing the sheet schedules a delayed dismissal,
 * while dragging hides the keyboard and records an analytics event. The view cache is tied to the
 * fragment's view and is emptied in onDestroyView, so lookups only succeed while that view exists.
 */
package com.ixrora.ui.inapp

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.internal.BottomSheetExpandOnShowListener
import com.ixrora.internal.DialogDismissListener
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.betslip.SheetBackKeyListener
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import inapptasks.FragmentDismissRunnable
import callbacks.RatingButtonClickListener

class InAppBottomSheetDialogFragment :
    BaseMvpDialogFragment<InAppBottomSheetContract.Presenter>(),
    InAppBottomSheetContract.View {

    var dialogListener: InAppBottomSheetDialogListener? = null
    /**
     * Set in onActivityCreated once the sheet container is found; stays null if the dialog has no
     * design_bottom_sheet view.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    @Inject lateinit var resourceRepository: ResourceRepository
    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Maps view ids to views found in the fragment's root view; filled lazily by
     * findCachedViewById and cleared in onDestroyView.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    companion object

    val positiveButtonVisible = true
    /**
     * Both flags are fixed at true, so initViews takes the rating branch and shows both buttons.
     */
    val isRatingMode = true

    /**
     * Builds a BottomSheetDialog with the sheet style and a dark scrim; FLAG_DIM_BEHIND must be
     * set for dimAmount 0.9 to darken the activity behind.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), R.style.BetSlipDialog).apply {
            setOnShowListener(BottomSheetExpandOnShowListener(this@InAppBottomSheetDialogFragment, 5))

            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            window?.attributes?.apply {
                dimAmount = 0.9f
            }
        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_inapp_bottom_sheet
    }

    /**
     * Fills title, description and button labels from string keys, then sets visibility and click
     * handlers; the non-null casts throw if findCachedViewById returns null, so this needs the
     * fragment's view in place.
     */
    override fun initViews(dialogView: View) {
        if (isRatingMode) {
            (findCachedViewById(R.id.textViewTitle) as TextView).text = resourceRepository.getStringByKey("inapp_rating_title")
            (findCachedViewById(R.id.textViewDesc) as TextView).text = resourceRepository.getStringByKey("inapp_rating_description")
            (findCachedViewById(R.id.buttonNegative) as Button).text = resourceRepository.getStringByKey("inapp_no")
            (findCachedViewById(R.id.buttonPositive) as Button).text = resourceRepository.getStringByKey("inapp_yes")
            (findCachedViewById(R.id.buttonPositive) as Button).isEnabled = true
        } else {
            (findCachedViewById(R.id.textViewTitle) as TextView).text = resourceRepository.getStringByKey("inapp_rating_feedback_title")
            (findCachedViewById(R.id.textViewDesc) as TextView).text = resourceRepository.getStringByKey("inapp_rating_feedback_description")
            (findCachedViewById(R.id.buttonPositive) as Button).text = resourceRepository.getStringByKey("inapp_okay")
            (findCachedViewById(R.id.buttonPositive) as Button).isEnabled = true
        }

        ViewUtil.setShown(findCachedViewById(R.id.buttonPositive) as Button?, positiveButtonVisible)
        // The negative button is shown only in rating mode; both buttons then get a
        // RatingButtonClickListener, built with 0 for the positive and 1 for the negative one.
        ViewUtil.setShown(findCachedViewById(R.id.buttonNegative) as Button?, isRatingMode)

        (findCachedViewById(R.id.buttonPositive) as Button).setOnClickListener(RatingButtonClickListener(this, 0))
        (findCachedViewById(R.id.buttonNegative) as Button).setOnClickListener(RatingButtonClickListener(this, 1))
    }

    /**
     * Returns the cached view or searches the fragment's root view; when there is no view yet or
     * the id is absent it returns null without caching, so a later call searches again.
     */
    override fun findCachedViewById(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dialog = dialog
        // design_bottom_sheet is the FrameLayout in which BottomSheetDialog wraps the content; its
        // behavior drives the sheet's states.
        val bottomSheetLayout = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheetLayout?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // With a peek height of 0 a collapsed sheet is entirely off screen, which is why
            // collapse leads to dismissal below.
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // Dismisses 150 ms after collapse through the posted runnable; if the
                        // fragment has no view at that moment, nothing is posted.
                        view?.postDelayed(FragmentDismissRunnable(this@InAppBottomSheetDialogFragment, 1), 150)
                    }
                    // On drag, hide the soft keyboard and log a Swipe outside-click event, but
                    // only while the fragment's view exists.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        view?.let {
                            KeyboardUtil.hideKeyboard(it)
                            analyticsManager.trackEvent(AnalyticEvents.InApp.ClickOutsideRatingPopup("Swipe"))
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })
        }
        // Tapping outside cancels the dialog, which also ends in the dismiss listener installed
        // next.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setOnDismissListener(DialogDismissListener(this, 1))
    }


    /**
     * Empties the cache so a recreated view is not served instances from the old view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Installs the back-key handler on every resume, replacing any earlier key listener on the
        // dialog.
        dialog?.setOnKeyListener(SheetBackKeyListener(this, 3))

    }


    /**
     * Callback contract for a host that wants to learn when the sheet is gone; the fragment keeps
     * one in dialogListener.
     */
    interface InAppBottomSheetDialogListener {

        fun onSheetDismissed()
    }
}

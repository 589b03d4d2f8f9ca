/*
 * Shows a dialog with a title, a success text, a failed text and one button label, all required
 * arguments written into the partly-bought layout, with the two count texts rendered as HTML. The
 * positive button and the close button each dismiss the dialog and then call their own callback,
 * both no-ops until a caller assigns them. Views are read through a lazy id cache that
 * onDestroyView clears.
 */
package com.ixrora.dialogs

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDialogFragment
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class RaffleTicketPartlyBoughtDialog : BaseDialogFragment() {

    @Arg(required = true)
    lateinit var title: String

    @Arg(required = true)
    lateinit var successText: String

    @Arg(required = true)
    lateinit var failedText: String

    @Arg(required = true)
    lateinit var button: String

    /**
     * Plain properties, not arguments, defaulting to no-ops so the click handlers can call them
     * unconditionally.
     */
    var onPositiveButtonClick: () -> Unit = {}

    var onDismissButtonClick: () -> Unit = {}

    val viewCache = mutableMapOf<Int, View>()

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_raffle_coupon_partly_bought
    }

    override fun initViews(dialogView: View) {
        dialogView as DialogContainerLayout

        //setListeners
        dialogView.dismissListener = DialogContainerLayout.DismissListener { dismiss() }
        // The close button dismisses first, then notifies through onDismissButtonClick.
        dialogView.setCloseButtonListener {
            dismiss()
            onDismissButtonClick()
        }

        //setInitialTexts
        val textViewTitle = getCachedView(R.id.textViewTitle) as AppCompatTextView
        textViewTitle.text = title

        val appCompatTextViewSuccessCount = getCachedView(R.id.appCompatTextViewSuccessCount) as AppCompatTextView
        // Html.fromHtml renders tags in successText and failedText as formatting instead of
        // showing them literally.
        appCompatTextViewSuccessCount.text = Html.fromHtml(successText)

        val appCompatTextViewFailedCount = getCachedView(R.id.appCompatTextViewFailedCount) as AppCompatTextView
        appCompatTextViewFailedCount.text = Html.fromHtml(failedText)

        val buttonPositive = getCachedView(R.id.buttonPositive) as AppCompatButton
        buttonPositive.text = button
        (getCachedView(R.id.buttonPositive) as AppCompatButton).setOnClickListener {
            dismiss()
            onPositiveButtonClick()
        }

        //set initial states
        dialogView.dismissAllowed = true
        // Both dismiss flags are fixed to true here rather than coming from arguments as in
        // RaffleTicketDialog.
        dialogView.setDismissEnable(true)

        dialogView.dismissListener = DialogContainerLayout.DismissListener { onDismissButtonClick() }
    }

    /**
     * Same lazy cache as in RaffleTicketDialog: misses are retried on each call, hits are kept
     * until onDestroyView clears them.
     */
    fun getCachedView(id: Int): View? {
        if (!viewCache.containsKey(id)) {
            view?.findViewById<View>(id)?.let { viewCache[id] = it }
        }
        return viewCache[id]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        const val defaultFlags: Int = 0
    }
}

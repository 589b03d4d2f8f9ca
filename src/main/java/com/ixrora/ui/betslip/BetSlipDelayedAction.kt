/*
 * Runs bet slip work after a delay, with the integer type choosing the step. The steps are
 * restoring clicks on the play button, dismissing the fragment, showing an info popup beside the
 * error icon, or telling the presenter the sheet collapsed. Types 1 and 3 and any unknown type all
 * dismiss. BetSlipClickListener posts types 1, 3 and 4 on the fragment's view. Views are looked up
 * through findCachedView when the runnable runs, not when it is created.
 */
package com.ixrora.ui.betslip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R

class BetSlipDelayedAction(private val fragment:BetSlipDialogFragment, private val type: Int): Runnable {
    override fun run() {
        when(type) {
            0 -> {
                // The log records the wall-clock time at which clicks are restored.
                val value: String = "enable time = ${System.currentTimeMillis()}"
                Log.w("BetslipIddaaButtonPlay", value)
                // With the nullable cast and ?., a missing button leaves the assignment skipped.
                val betslipIddiaButtonPlay = fragment.findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton?
                betslipIddiaButtonPlay?.isClickable = true
            }
            1 -> {
                fragment.dismiss()
            }
            2 -> {
                val popupWindow = PopupWindow((fragment.findCachedView(R.id.imageViewErrorInfo) as ImageView).context)
                popupWindow.setOutsideTouchable(true)
                // The popup layout is inflated with no parent, so it is sized only by the measure
                // call below.
                val layoutView: View = LayoutInflater.from((fragment.findCachedView(R.id.imageViewErrorInfo) as ImageView).context).inflate(R.layout.layout_betslip_info_popup, null)!!
                // Each string is read from resourceRepository and passed through Html.fromHtml, so
                // markup in the strings is rendered; the title is trimmed and wrapped in bold.
                layoutView.findViewById<AppCompatTextView>(R.id.textViewTitle).setText(Html.fromHtml("<b>" + fragment.resourceRepository.getString("predicta_toast_message_main_text").trim().toString() + "</b>"))
                layoutView!!.findViewById<AppCompatTextView>(R.id.textViewDesc1).setText(Html.fromHtml("${fragment.resourceRepository.getString("predicta_toast_message_first_item")}"))
                layoutView!!.findViewById<AppCompatTextView>(R.id.textViewDesc2).setText(Html.fromHtml("${fragment.resourceRepository.getString("predicta_toast_message_second_item")}"))
                layoutView!!.findViewById<AppCompatTextView>(R.id.textViewDesc3).setText(Html.fromHtml("${fragment.resourceRepository.getString("predicta_toast_message_third_item")}"))
                // The fourth line joins two strings with a space and ends with a trailing space.
                layoutView!!.findViewById<AppCompatTextView>(R.id.textViewDesc4).setText(Html.fromHtml("${fragment.resourceRepository.getString("predicta_toast_message_fourth_item")} ${fragment.resourceRepository.getString("predicta_toast_message_last_item")} "))
                // Measuring with UNSPECIFIED on both axes gives the content's natural size before
                // it is shown, which the position math needs.
                layoutView!!.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                popupWindow.setContentView(layoutView)
                val intArray = IntArray(2)
                val imageViewErrorInfo = fragment.findCachedView(R.id.imageViewErrorInfo) as ImageView
                // intArray receives the icon's top-left corner as screen x and y.
                imageViewErrorInfo.getLocationOnScreen(intArray)

                val popupWindowSize = Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)
                // Example placement: an icon at x=900, y=1200, width 40, with a 500×300 popup,
                // gives x = 900 − (500 − 72) = 472 and y = 1200 − 300 = 900. The popup's bottom
                // then sits on the icon's top, and its right edge is 1.8 icon widths past the
                // icon's left edge.
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Shows the popup right above the info icon, shifted to the left of it
                popupWindow.showAtLocation(fragment.findCachedView(R.id.imageViewErrorInfo) as ImageView, Gravity.START or Gravity.TOP, (intArray[0] -
                        (popupWindowSize.width - ((fragment.findCachedView(R.id.imageViewErrorInfo) as ImageView).width * 1.8))).toInt(),
                    (intArray[1] - popupWindowSize.height).toInt(),
                )
            }
            3 -> {
                fragment.dismiss()
            }
            4 -> {
                // Posted 450 ms after the click by BetSlipClickListener type 4, after the type 3
                // dismiss.
                fragment.presenter.onSheetCollapsed()
            }
            else -> fragment.dismiss()
        }
    }
}

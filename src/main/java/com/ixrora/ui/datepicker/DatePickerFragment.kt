/*
 * Shows a bottom-sheet date picker limited to day of month, month and year, and reports the chosen
 * date when the dialog closes. The report goes through the presenter: onDismiss passes the
 * picker's date to onDateConfirmed, the presenter calls back onDateChanged, and that method stores
 * the date and notifies dateSelectListener. minDate, maxDate and defaultDate only take effect if
 * they are set before initViews runs.
 */
package com.ixrora.ui.datepicker

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ixrora.app.R
import com.ixrora.dialogs.DialogActionClickListener
import com.ixrora.dialogs.PickerBottomSheetDialog
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import kotlinx.android.synthetic.main.fragment_date_picker.*
import java.util.Date

class DatePickerFragment : BaseMvpDialogFragment<DatePickerContract.Presenter>(), DatePickerContract.View {

  /**
   * A null value leaves the picker's own default or bound untouched. defaultDate is also
   * overwritten with each confirmed date.
   */
  var defaultDate: Date? = null
  var minDate: Date? = null
  var maxDate: Date? = null
  var dateSelectListener: OnDatePickerDateSelectListener? = null

  override fun getLayoutResId(): Int = R.layout.fragment_date_picker

  override fun initViews(dialogView: View) {
    pickerView.apply {
      setCurved(false)
      setDisplayMinutes(false)
      setDisplayDays(false)
      setDisplayHours(false)
      setDisplayMonths(true)
      setDisplayYears(true)
      setDisplayDaysOfMonth(true)
      this@DatePickerFragment.minDate?.let { setMinDate(it) }
      this@DatePickerFragment.maxDate?.let { setMaxDate(it) }
      this@DatePickerFragment.defaultDate?.let { setDefaultDate(it) }
    }
    textViewOkay.setOnClickListener(DialogActionClickListener(this, 19))
  }

  /**
   * The window fills its parent, sits at the bottom, does not take key focus and uses a
   * transparent pixel format.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = PickerBottomSheetDialog(activity!!)
    dialog.window!!.apply {
      setGravity(Gravity.BOTTOM)
      setAttributes(
        WindowManager.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
          PixelFormat.TRANSPARENT
        )
      )
    }
    return dialog
  }

  /**
   * Every dismissal reports the current picker date to the presenter, and this happens before
   * super.onDismiss runs.
   */
  override fun onDismiss(dialog: DialogInterface) {
    presenter.onDateConfirmed(pickerView.getDate())
    super.onDismiss(dialog)
  }

  /**
   * The listener gets a fresh read of pickerView rather than the date argument; on the dismiss
   * path both come from the same picker.
   */
  override fun onDateChanged(date: Date) {
    defaultDate = date
    dateSelectListener?.onDateSelected(pickerView.getDate())
  }

  /**
   * Interface definition for a callback to be invoked when a date is picked.
   */
  interface OnDatePickerDateSelectListener {
    /**
     * Called with the date selected in the picker.
     */
    fun onDateSelected(date: Date)
  }

  companion object {
    const val TAG = "DatePickerFragment"
  }
}

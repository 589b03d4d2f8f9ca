/*
 * Dialog fragment that shows a calendar whose weeks start on Monday, with optional minimum and
 * maximum dates and a preselected date. The caller sets dateSelectListener and the three Calendar
 * fields before the views are built, because initViews reads them once. Cancel and taps on the
 * transparent background dismiss the dialog. OK reads the calendar's selected date and, when there
 * is one, passes it to onDateSelected, which notifies the listener and dismisses.
 */
package com.ixrora.ui.calendar

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.CalendarWeekDay
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import java.util.Calendar
import java.util.Date

@FragmentWithArgs
class CalendarFragment : BaseMvpDialogFragment<CalendarContract.Presenter>(), CalendarContract.View {
    /**
     * Receives the date chosen with OK; it may stay null, in which case the dialog just closes.
     */
    var dateSelectListener: OnCalendarDateSelectListener? = null
    /**
     * These fields are read only in initViews, so later changes do not reach an already built
     * calendar.
     */
    var selectedDate: Calendar? = null
    var minDate: Calendar? = null
    var maxDate: Calendar? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity; the !! throws if the fragment has none.
        return Dialog(activity!!, R.style.BottomSliderDialog_TranslucentStatus)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_calendar
    }

    override fun initViews(dialogView: android.view.View) {
        setCancelable(true)
        requireView().findViewById<AppCompatButton>(R.id.buttonCancel).setOnClickListener(
            CalendarClickListener(this, CalendarFragment.CalendarClickListener.ACTION_CANCEL_CLICKED)
        )
        requireView().findViewById<AppCompatButton>(R.id.buttonOk).setOnClickListener(
            CalendarClickListener(this, CalendarFragment.CalendarClickListener.ACTION_OK_CLICKED)
        )
        // Each limit and the preselected date are applied only when their field is non-null, so an
        // unset bound leaves that side of the calendar unrestricted.
        requireView().findViewById<CalendarView>(R.id.calendarView).setFirstDayOfWeek(CalendarWeekDay.MONDAY)
        if (this.maxDate != null) {
            requireView().findViewById<CalendarView>(R.id.calendarView).setMaximumDate(this.maxDate!!)
        }
        if (this.minDate != null) {
            requireView().findViewById<CalendarView>(R.id.calendarView).setMinimumDate(this.minDate!!)
        }
        if (this.selectedDate != null) {
            requireView().findViewById<CalendarView>(R.id.calendarView).setDate(this.selectedDate!!)
        }
        requireView().findViewById<android.view.View>(R.id.viewTransparent).setOnClickListener(
            CalendarClickListener(this, CalendarFragment.CalendarClickListener.ACTION_TRANSPARENT_VIEW_CLICKED)
        )
    }

    /**
     * Notifies the listener if one is set and then always dismisses; it is called both by the OK
     * button and by CalendarPresenter.selectDate.
     */
    public override fun onDateSelected(date: Date) {
        if (this.dateSelectListener != null) {
            this.dateSelectListener!!.onCalendarDateSelected(date)
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnCalendarDateSelectListener {
        fun onCalendarDateSelected(date: Date)
    }

    /**
     * One class serves all three clickable views; the action code given at construction picks the
     * branch, and any other code does nothing.
     */
    private class CalendarClickListener(private val calendarFragment: CalendarFragment, private val actionType: Int) :
        android.view.View.OnClickListener {

        override fun onClick(view: android.view.View?) {
            when (this.actionType) {
                ACTION_CANCEL_CLICKED -> {
                    this.calendarFragment.dismiss()
                    return
                }
                ACTION_OK_CLICKED -> {
                    val calendar: Calendar? =
                        CalendarFragment.Companion.getCalendar(this.calendarFragment.requireView().findViewById<CalendarView>(R.id.calendarView))
                    // When the calendar reports no selected date, nothing happens and the dialog
                    // stays open.
                    if (calendar != null) {
                        this.calendarFragment.onDateSelected(calendar.getTime())
                        return
                    }
                    return
                }
                ACTION_TRANSPARENT_VIEW_CLICKED -> {
                    this.calendarFragment.dismiss()
                }
            }
        }

        companion object {
            const val ACTION_CANCEL_CLICKED: Int = 0
            const val ACTION_OK_CLICKED: Int = 1
            const val ACTION_TRANSPARENT_VIEW_CLICKED = 2
        }
    }

    companion object {
        const val TAG: String = "CalendarFragment"

        private fun getCalendar(calendarView: CalendarView): Calendar? {
            return calendarView.selectedDate
        }
    }
}

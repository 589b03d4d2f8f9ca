/*
 * Presenter that passes a selected date to the attached view and does nothing when no view is
 * attached.
 */
package com.ixrora.ui.calendar

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import java.util.Date

class CalendarPresenter : BaseAbstractPresenter<CalendarContract.View>(), CalendarContract.Presenter {

    override fun selectDate(date: Date) {
        getView()?.onDateSelected(date)
    }

}

/*
 * MVP contract for the calendar: the presenter's selectDate hands a chosen date to the view.
 */
package com.ixrora.ui.calendar

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import java.util.Date

interface CalendarContract {

    interface View : BaseView {
        fun onDateSelected(date: Date)
    }

    interface Presenter : BasePresenter<View> {
        fun selectDate(date: Date)
    }

}

/*
 * Pairs a date picker view that receives changed dates with a presenter that receives confirmed
 * dates.
 */
package com.ixrora.ui.datepicker

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import java.util.Date

interface DatePickerContract {
  interface View : BaseView {
    fun onDateChanged(date: Date)
  }

  interface Presenter : BasePresenter<View> {
    fun onDateConfirmed(date: Date)
  }
}

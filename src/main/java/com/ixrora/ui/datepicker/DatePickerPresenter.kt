/*
 * Echoes each confirmed date back to the attached view as onDateChanged; nothing happens while no
 * view is attached.
 */
package com.ixrora.ui.datepicker

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import java.util.Date

class DatePickerPresenter : BaseAbstractPresenter<DatePickerContract.View>(), DatePickerContract.Presenter {

  override fun onDateConfirmed(selectedDate: Date) {
    view?.onDateChanged(selectedDate)
  }
}

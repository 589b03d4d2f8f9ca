/*
 * Links the country wheel and its presenter: the presenter supplies the wheel values and receives
 * the confirmed choice, which it passes back to the view.
 */
package com.ixrora.ui.register.form.countryselector

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.widget.picker.PickerView

interface CountryPickerContract {
  interface View : BaseView {
    fun onCountryChanged(country: String)
  }

  interface Presenter : BasePresenter<View> {
    fun getCountries(): List<PickerView.Value>

    fun onCountryConfirmed(country: String)
  }
}

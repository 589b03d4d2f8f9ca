package com.ixrora.ui.register.form.countryselector

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.widget.picker.PickerView
import java.text.Collator
import java.util.Locale

class CountryPickerPresenter : BaseAbstractPresenter<CountryPickerContract.View>(), CountryPickerContract.Presenter {

  /** The countries by their Turkish names, in Turkish alphabetical order; the value is the ISO country code. */
  override fun getCountries(): List<PickerView.Value> {
    val turkish = Locale("tr", "TR")
    val collator = Collator.getInstance(turkish)
    return Locale.getISOCountries()
      .map { code -> PickerView.Value(Locale("", code).getDisplayCountry(turkish), code) }
      .sortedWith { first, second -> collator.compare(first.label.toString(), second.label.toString()) }
  }

  override fun onCountryConfirmed(country: String) {
    view?.onCountryChanged(country)
  }
}

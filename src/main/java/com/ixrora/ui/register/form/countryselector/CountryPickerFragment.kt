/*
 * Shows the presenter's country list on a picker wheel in a bottom sheet. When the sheet closes,
 * the selected entry's label goes to the presenter. The presenter calls onCountryChanged, which
 * stores the label as the next preselection and notifies the listener. With
 * CountryPickerPresenter, the label is the Turkish country name, not the ISO code kept in the
 * value.
 */
package com.ixrora.ui.register.form.countryselector

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.ixrora.app.R
import com.ixrora.dialogs.PickerBottomSheetDialog
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.widget.picker.PickerView
import ui.click.ClickDispatcher

/** The country wheel of the register form: OK keeps the shown country, and closing the sheet hands it to the listener. */
class CountryPickerFragment : BaseMvpDialogFragment<CountryPickerContract.Presenter>(), CountryPickerContract.View {

  var defaultCountry: String? = null
  var countrySelectListener: OnCountrySelectListener? = null

  override fun getLayoutResId(): Int = R.layout.fragment_country_picker

  override fun initViews(dialogView: View) {
    dialogView.findViewById<PickerView>(R.id.pickerView).apply {
      setAnyValues(presenter.getCountries())
      this@CountryPickerFragment.defaultCountry?.let { setDefaultAny(it) }
    }
    dialogView.findViewById<View>(R.id.textViewOkay).setOnClickListener(ClickDispatcher(this, 17))
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = PickerBottomSheetDialog(requireActivity())

  override fun onDismiss(dialog: DialogInterface) {
    // If the view is already gone or nothing is selected, no country is reported.
    view?.findViewById<PickerView>(R.id.pickerView)?.selectedValue?.label?.let {
      presenter.onCountryConfirmed(it.toString())
    }
    super.onDismiss(dialog)
  }

  override fun onCountryChanged(country: String) {
    // The stored label is what initViews preselects the next time the wheel is built.
    defaultCountry = country
    countrySelectListener?.onCountrySelected(country)
  }

  /** Called with the country picked on the wheel. */
  interface OnCountrySelectListener {
    fun onCountrySelected(country: String)
  }

  companion object {
    const val TAG = "CountryPickerFragment"
  }
}

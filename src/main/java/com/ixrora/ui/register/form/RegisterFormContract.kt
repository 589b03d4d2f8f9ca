/*
 * Defines how the registration form screen and its presenter talk to each other. The view shows
 * progress, alerts, the KVKK checkbox state and registration success, and it can close. The
 * presenter holds the form, the country and the occupation choices, checks each field and opens
 * the agreement and gift texts.
 */
package com.ixrora.ui.register.form

import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.domain.usecase.register.model.RegisterForm
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.register.validator.ValidatorException
import java.util.ArrayList
import java.util.Date

interface RegisterFormContract {

  interface View : BaseView {

    fun showProgress()

    fun setKvkkChecked(checked: Boolean)

    /**
     * Returns Unit? rather than Unit, so an implementation may return null.
     */
    fun showAlert(title: String, message: String): Unit?

    fun showRegistrationSuccess()

    fun close()
  }

  /**
   * Bound to this contract's View through BasePresenter.
   */
  interface Presenter : BasePresenter<View> {
    fun setRegisterForm(registerForm: RegisterForm)

    val selectedOccupation: Occupation?

    val occupations: ArrayList<Occupation>
    fun showRegistrationAgreement()

    fun showKvkkAgreement()

    fun showGiftConfirmation()

    fun selectCountry(country: String)

    fun setOccupation(occupation: Occupation)

    @Throws(ValidatorException::class)
    fun validateName(name: String?, isUpdate: Boolean)

    @Throws(ValidatorException::class)
    fun validateSurname(surname: String?, isUpdate: Boolean)

    @Throws(ValidatorException::class)
    fun validateBirthDate(selectedDate: Date?)

    @Throws(ValidatorException::class)
    fun validateIdentityNumber(identityNumber: String?, isUpdate: Boolean)

    @Throws(ValidatorException::class)
    fun validateEmail(email: String?, isUpdate: Boolean)

    @Throws(ValidatorException::class)
    fun validatePhone(phone: String?, isUpdate: Boolean)

    @Throws(ValidatorException::class)
    fun validatePassword(password: String?, isUpdate: Boolean)

    @Throws(ValidatorException::class)
    fun validateOccupations(occupation: String?, isUpdate: Boolean)

    fun setCampaignMessageSmsConfirmation(confirmed: Boolean)

    fun setCampaignMessageEmailConfirmation(confirmed: Boolean)

    fun onStart()

    fun onCityChanged(city: String?)

    fun onCancel()
  }
}

/*
 * Drives a registration form screen: it checks each field through validator objects, loads the
 * occupation list when the view attaches, opens agreement texts in dialogs and submits the form
 * for verification. attachView clears the form and OTP response held in registerSession, then
 * fills the shared occupations list. setRegisterForm later reads that list, together with
 * phoneNumber and the form, to build the OTP screen. Network results arrive in inner ApiCallback
 * subscribers, which show dialogs or navigate. A failed verification is routed by error code, then
 * by a matching RegisterErrorType, to bottom sheets, field alerts, warning banners or a blocking
 * error dialog.
 */
package com.ixrora.ui.register.form

import android.text.Html
import android.text.SpannableString
import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.register.GetKvkk
import com.ixrora.domain.usecase.register.GetOccupations
import com.ixrora.domain.usecase.register.GetTerms
import com.ixrora.domain.usecase.register.GetVerification
import com.ixrora.domain.usecase.register.model.KvkkResponse
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.domain.usecase.register.model.OccupationResponse
import com.ixrora.domain.usecase.register.model.RegisterForm
import com.ixrora.domain.usecase.register.model.TermsResponse
import com.ixrora.domain.usecase.user.CommercialAgreement
import com.ixrora.domain.usecase.user.response.CommercialAgreementResponse
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.internal.AlertType
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.register.RegisterErrorType
import com.ixrora.ui.register.RegisterSession
import com.ixrora.ui.register.otp.RegisterOtpFragment
import com.ixrora.ui.register.otp.RegisterOtpFragmentBuilder
import com.ixrora.ui.register.otp.model.OtpItem
import com.ixrora.ui.register.validator.BaseValidator
import com.ixrora.ui.register.validator.BirthDateValidator
import com.ixrora.ui.register.validator.EmailValidator
import com.ixrora.ui.register.validator.NameValidator
import com.ixrora.ui.register.validator.OccupationValidator
import com.ixrora.ui.register.validator.PasswordValidator
import com.ixrora.ui.register.validator.PhoneValidator
import com.ixrora.ui.register.validator.SurnameValidator
import com.ixrora.ui.register.validator.TCKNValidator
import com.ixrora.ui.register.validator.ValidatorException
import com.ixrora.util.AlerterHelper
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import java.util.Date
import javax.inject.Inject

/**
 * Collaborators are injected and kept for the presenter's lifetime; the inner subscribers below
 * reach them through the outer instance.
 */
class RegisterFormPresenter @Inject constructor(
      private val registerSession: RegisterSession,
      private val getVerification: GetVerification,
      private val getKvkk: GetKvkk,
      private val getOccupations: GetOccupations,
      private val alerterHelper: AlerterHelper,
      private val alertDialogFactory: AlertDialogFactory,
      private val customDialogFactory: CustomDialogFactory,
      private val connectivityHelper: ConnectivityHelper,
      private val navigationController: FragmentNavigationController,
      private val getTerms: GetTerms,
      private val resourceRepository: ResourceRepository,
      private val commercialAgreement: CommercialAgreement,
      private val bottomSheetAlertDialogFactory: BottomSheetDialogBuilderFactory
) : BaseAbstractPresenter<RegisterFormContract.View>(), RegisterFormContract.Presenter {

    /**
     * Set only by onCityChanged and read by VerifySubscriber, which passes it to
     * RegisterOtpFragmentBuilder as an empty string when null.
     */
    private var phoneNumber: String? = null

    companion object {
        /**
         * VerifySubscriber.onError checks this code before the RegisterErrorType lookup and shows
         * a two-button bottom sheet with the server's HTML message.
         */
        private const val ERROR_PHONE_NUMBER_ALREADY_EXIST = 4086
        /**
         * mapErrors checks this code first, so an error carrying it gets the red-warning bottom
         * sheet whatever its location type.
         */
        private const val ERROR_GSM_BLACK_LIST = 4083
    }

    /**
     * Filled by OccupationsSubscriber after attachView; VerifySubscriber searches it by id, so an
     * empty list from a failed or pending load yields an empty occupation name.
     */
    override val occupations = arrayListOf<Occupation>()

    private var campaignMessageSmsConfirmation = false

    private var campaignMessageEmailConfirmation = false

    override fun onStart() {
        // Reads the password rules by key, parses them as HTML and shows them as an info banner
        // each time the presenter starts.
        alerterHelper.showSpannedInfo(SpannableString(Html.fromHtml(resourceRepository.getStringByKey("description_new_member_password_rules"))))
    }

    override fun attachView(view: BaseView) {
        // The session is cleared before the view attaches, so a form and OTP response from an
        // earlier attempt are not carried into this one.
        registerSession.registerForm = null
        registerSession.otpResponse = null
        super.attachView(view)
        // This only warns; the occupation request below still runs when offline.
        showConnectionError(connectivityHelper)
        getOccupations.execute(OccupationsSubscriber(), null)
    }

    override fun setOccupation(occupation: Occupation) {
        selectedOccupation = occupation
    }

    /**
     * Calls validator.onChanged when withMessage is true and validator.validate otherwise; a
     * ValidatorException from either is passed on to the caller.
     */
    @Throws(ValidatorException::class)
    fun <T> validate(validator: BaseValidator<T>, value: T, withMessage: Boolean) {
        if (withMessage) {
            validator.onChanged(value)
        } else {
            validator.validate(value)
        }
    }

    /**
     * Handed to getVerification before each request; the view's kvkk checkbox is set checked when
     * the use case starts and unchecked when it finishes.
     */
    private val verificationListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.setKvkkChecked(true)
        }

        override fun onFinish() {
            view?.setKvkkChecked(false)
        }
    }

    @Throws(ValidatorException::class)
    override fun validateIdentityNumber(identityNumber: String?, withMessage: Boolean) {
        validate(TCKNValidator, identityNumber, withMessage)
    }

    @Throws(ValidatorException::class)
    override fun validateBirthDate(birthday: Date?) {
        // The birth date is validated with withMessage fixed to false, so only validator.validate
        // runs.
        validate(BirthDateValidator, birthday, false)
    }

    override fun onCityChanged(city: String?) {
        // The argument is stored in phoneNumber, which later becomes the phone value handed to the
        // OTP screen.
        this.phoneNumber = city
    }

    @Throws(ValidatorException::class)
    override fun validatePhone(phone: String?, withMessage: Boolean) {
        validate(PhoneValidator, phone, withMessage)
    }

    @Throws(ValidatorException::class)
    override fun validateName(name: String?, withMessage: Boolean) {
        validate(NameValidator, name, withMessage)
    }

    @Throws(ValidatorException::class)
    override fun validateSurname(surname: String?, withMessage: Boolean) {
        validate(SurnameValidator, surname, withMessage)
    }

    @Throws(ValidatorException::class)
    override fun validateEmail(email: String?, withMessage: Boolean) {
        validate(EmailValidator, email, withMessage)
    }

    @Throws(ValidatorException::class)
    override fun validatePassword(password: String?, withMessage: Boolean) {
        // A new PasswordValidator is created on each call, while the other validators are
        // referenced by name.
        validate(PasswordValidator(), password, withMessage)
    }

    override fun selectCountry(optionalParameter: String) {
        // mapErrors also calls this for errors whose location type is "alert", so it serves as a
        // plain warning banner.
        alerterHelper.showWarning(optionalParameter)
    }

    @Throws(ValidatorException::class)
    override fun validateOccupations(occupation: String?, withMessage: Boolean) {
        validate(OccupationValidator, occupation, withMessage)
    }

    override fun onCancel() {
        view?.close()
    }

    override fun setCampaignMessageSmsConfirmation(confirmed: Boolean) {
        campaignMessageSmsConfirmation = confirmed
    }

    override fun setCampaignMessageEmailConfirmation(confirmed: Boolean) {
        campaignMessageEmailConfirmation = confirmed
    }

    override fun showRegistrationAgreement() {
        if (!connectivityHelper.isConnected()) {
            showConnectionError(connectivityHelper)
            return
        }
        // The terms text, or the error dialog on failure, is shown by GetTermsSubscriber.
        this.getTerms.execute(GetTermsSubscriber(), null)
    }

    override fun showKvkkAgreement() {
        if (!connectivityHelper.isConnected()) {
            showConnectionError(connectivityHelper)
            return
        }
        this.getKvkk.execute(GetKvkkSubscriber(), null)
    }

    override fun showGiftConfirmation() {
        // No connectivity check runs here, and CommercialAgreementSubscriber does nothing on
        // error.
        this.commercialAgreement.execute(CommercialAgreementSubscriber(), null)
    }

    /**
     * Shows a warning banner only when offline; it returns nothing, so each caller decides for
     * itself whether to stop.
     */
    fun showConnectionError(connectivityHelper: ConnectivityHelper) {
        if (!connectivityHelper.isConnected()) {
            alerterHelper.showWarningResource(R.string.connection_error_alert)
        }
    }

    /**
     * Builds an error dialog with a red close icon and one positive button.
     */
    fun showErrorDialog(message: String) {
        val alertDialogBuilder = AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_close_delete, iconTintRes = R.color.theme_red))
            setPositiveButton(
                  DialogButton.createPositiveButton(
                        textRes = R.string.register_failed_positive_button_text
                  )
            )
            // Together with isCancelable = false below, this stops the dialog from being dismissed
            // by touching outside or pressing back, leaving the button to close it.
            setDismissEnable(false)
        }
        val alertDialog = alertDialogBuilder.build().apply {
            isCancelable = false
        }
        // The factory receives the dialog instead of it being shown directly here.
        alertDialogFactory.addDialog(alertDialog)
    }

    /**
     * Set by setOccupation from the view.
     */
    override var selectedOccupation: Occupation? = null

    override fun setRegisterForm(form: RegisterForm) {
        if (!connectivityHelper.isConnected()) {
            showConnectionError(connectivityHelper)
            return
        }
        // The listener is assigned before execute so this request's start and finish callbacks
        // reach the kvkk checkbox.
        getVerification.listener = verificationListener
        // The form goes to the use case as its parameter and also to the subscriber, which stores
        // it in the session on success.
        getVerification.execute(VerifySubscriber(form), form)
    }

    inner class GetKvkkSubscriber : ApiCallback<KvkkResponse> {
        override fun onSuccess(result: KvkkResponse) {
            val kvkkResponse = result
            // Missing content becomes an empty string through orEmpty; the cancel callback does
            // nothing.
            customDialogFactory.showTermsDialog(
                  R.string.kvkk_info_text,
                  kvkkResponse.termContent.orEmpty(),
                  onCancel = {
                  }
            )
        }

        override fun onError(apiError: ApiError) {
            alertDialogFactory.showCloseDeleteDialog(
                  resourceRepository.getString(R.string.error_title),
                  resourceRepository.getErrorMessage(apiError)
            )
        }
    }

    inner class GetTermsSubscriber : ApiCallback<TermsResponse> {
        override fun onSuccess(result: TermsResponse) {
            // The terms content is passed as received, with the default cancel behaviour of
            // showTermsDialog.
            customDialogFactory.showTermsDialog(
                  R.string.last_contract_popup_title,
                  result.termContent
            )
        }

        override fun onError(apiError: ApiError) {
            showErrorDialog(resourceRepository.getErrorMessage(apiError))
        }
    }

    inner class VerifySubscriber(private val registerForm: RegisterForm) : ApiCallback<OTPResponse> {

        override fun onSuccess(result: OTPResponse) {
            val otpResponse = result
            // The form and OTP response are stored before navigating, so registerSession holds
            // them when the OTP fragment is shown.
            registerSession.registerForm = registerForm
            registerSession.otpResponse = otpResponse

            // For example, an occupationId of 3 with no loaded occupation whose id is 3 gives
            // null, and the builder receives "".
            val occupationName =
                  occupations.firstOrNull { it.id == registerForm.occupationId }?.occupationName
            val registerOtpFragmentBuilder = RegisterOtpFragmentBuilder(
                  occupationName ?: "",
                  OtpItem(
                        data = otpResponse
                  ),
                  phoneNumber.orEmpty()
            )
            val fragment = RegisterOtpFragment().apply {
                arguments = registerOtpFragmentBuilder.arguments
            }
            // Replaces the current form screen with the OTP fragment built from those arguments.
            navigationController.replaceFragment(fragment, true)
        }

        override fun onError(apiError: ApiError) {
            // This code is handled before the generic lookup; the sheet's positive button only
            // shows progress on the view.
            if (apiError.code == ERROR_PHONE_NUMBER_ALREADY_EXIST) {
                bottomSheetAlertDialogFactory.createAlertFragment(alertType = AlertType.DEFAULT,
                      messageText = HtmlUtil.fromHtml(apiError.message),
                      iconRes = R.drawable.ic_general_info_green_circle,
                      positiveText = resourceRepository.getStringByKey("gsm_blacklist_actionsheet_button2"),
                      negativeText = resourceRepository.getStringByKey("gsm_blacklist_actionsheet_button1"),
                      onPositiveClick = {
                          view?.showProgress()
                      })
            } else {
                // Other codes are matched against RegisterErrorType; a match is rebuilt as a
                // single Error whose message, location and location type come from the enum entry,
                // keeping only the domain from the server.
                val errorType = RegisterErrorType.values().firstOrNull { errorType ->
                    errorType.code == apiError.code
                }
                errorType?.let {
                    mapErrors(
                          listOf(
                                com.ixrora.domain.remote.Error(
                                      domain = apiError.domain,
                                      code = errorType.code,
                                      message = errorType.errorMessage,
                                      location = errorType.location,
                                      locationType = errorType.locationType
                                )
                          )
                    )
                } ?: run {
                    // Codes with no RegisterErrorType entry fall back to the resource error
                    // message in the blocking dialog.
                    showErrorDialog(resourceRepository.getErrorMessage(apiError))
                }
            }
        }

        // Shows each error in the way its location type asks for: a field message, an alert or a dialog.
        private fun mapErrors(errors: List<com.ixrora.domain.remote.Error>) {
            // Branch order matters: the blacklist code wins over any location type, and a null
            // location type shows error.message directly, while the later branches look up text by
            // code and domain.
            errors.forEach { error ->
                when {
                    error.code == ERROR_GSM_BLACK_LIST -> {
                        bottomSheetAlertDialogFactory.createAlertFragment(messageText = HtmlUtil.fromHtml(
                              resourceRepository.getErrorMessage(
                                    error.code, error.domain
                              )
                        ),
                              iconRes = R.drawable.ic_general_info_red_warning,
                              positiveTextRes = R.string.ok,
                              onPositiveClick = ErrorMessageV2Callback,
                              cancelableOnTouchOutside = true
                        )
                    }
                    error.locationType == null -> {
                        showErrorDialog(error.message)
                    }
                    error.locationType == "field" -> {
                        // When the view is detached or showAlert returns null, the message falls
                        // back to the error dialog, as it does when location is null.
                        error.location?.let { location ->
                            if (view?.showAlert(
                                          location,
                                          resourceRepository.getErrorMessage(error.code, error.domain)
                                    ) == null
                            ) {
                                showErrorDialog(resourceRepository.getErrorMessage(error.code, error.domain))
                            }
                        } ?: run { showErrorDialog(resourceRepository.getErrorMessage(error.code, error.domain)) }
                    }
                    error.locationType == "alert" -> {
                        // "alert" errors reuse selectCountry, which only shows a warning banner
                        // with the looked-up text.
                        selectCountry(resourceRepository.getErrorMessage(error.code, error.domain))
                    }
                    else -> {
                        // Any other location type is shown in the blocking error dialog.
                        showErrorDialog(resourceRepository.getErrorMessage(error.code, error.domain))
                    }
                }
            }
        }
    }

    inner class OccupationsSubscriber : ApiCallback<OccupationResponse> {
        override fun onSuccess(response: OccupationResponse) {
            val occupationResponse = response
            // The list is cleared before adding, so a repeated load replaces the entries instead
            // of appending duplicates.
            occupations.clear()
            occupations.addAll(occupationResponse.occupations)
        }

        /**
         * A failed load leaves the list unchanged, so occupation names for the OTP screen resolve
         * to empty strings.
         */
        override fun onError(apiError: ApiError) {
            //do nothing
        }
    }

    inner class CommercialAgreementSubscriber : ApiCallback<CommercialAgreementResponse> {
        override fun onSuccess(result: CommercialAgreementResponse) {
            val terms = result
            // The agreement content is shown under the clarification title; the cancel callback
            // does nothing.
            customDialogFactory.showTermsDialog(R.string.clarification_text, terms.content, onCancel = {
            })
        }

        override fun onError(apiError: ApiError) {
        }
    }
}
